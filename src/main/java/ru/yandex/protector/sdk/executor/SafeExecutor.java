/*
 * getTime returns System.currentTimeMillis. If that call throws an Exception, the exception goes
 * to eventHandler and the method returns 0L instead, so a result of 0 means the read failed rather
 * than a real time.
 */
package ru.yandex.protector.sdk.executor;

import ru.yandex.protector.sdk.event.handle.EventHandler2;

/**
 * Time source of the SDK: wall-clock milliseconds; a failure is reported and gives 0.
 */
public final class SafeExecutor {

    public final ThreadPoolHolder threadPoolHolder;

    public final EventHandler2 eventHandler;

    public SafeExecutor(ThreadPoolHolder threadPoolHolder, EventHandler2 eventHandler) {
        this.threadPoolHolder = threadPoolHolder;
        this.eventHandler = eventHandler;
    }

    public long getTime() {
        try {
            return System.currentTimeMillis();
        } catch (Exception e) {
            eventHandler.handleException(e);
            return 0L;
        }
    }
}
