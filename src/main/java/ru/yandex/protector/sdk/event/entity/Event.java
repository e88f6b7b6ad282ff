package ru.yandex.protector.sdk.event.entity;

import java.util.Map;

/**
 * An internal SDK event: a name and its parameters.
 */
public interface Event {

    String getName();

    Map<String, Object> getParams();
}
