package ru.yandex.protector.sdk.event.handle;

import ru.yandex.protector.sdk.event.entity.Event;

/**
 * Internal sink for the SDK's own exceptions and events.
 */
public interface EventHandler2 {

    void handleException(Exception e);

    void handleEvent(Event event);
}
