package ru.yandex.protector.sdk.executor;

import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.event.handle.EventHandler2;

/**
 * Shared state of the SDK's executor: its event sink and the device it runs on.
 */
public final class ThreadPoolHolder {

    public final EventHandler2 eventHandler;

    public final EnvironmentInfo environment;

    public ThreadPoolHolder(EventHandler2 eventHandler, EnvironmentInfo environment) {
        this.eventHandler = eventHandler;
        this.environment = environment;
    }
}
