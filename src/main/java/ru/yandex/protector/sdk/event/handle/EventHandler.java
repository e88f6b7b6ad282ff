package ru.yandex.protector.sdk.event.handle;

import java.util.Map;

/**
 * Receiver that the host app gives to the SDK: exceptions go to e, named metric events to m.
 */
public interface EventHandler {

    void e(Exception e);

    void m(String name, Map<String, ? extends Object> params);
}
