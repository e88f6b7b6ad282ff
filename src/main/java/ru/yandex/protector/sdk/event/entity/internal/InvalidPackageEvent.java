/*
 * Event named "invalid_package" holding the PInfo it was given. getParams reads the package name
 * from that info at call time, so later changes to the info show up. A null info gives the text
 * "null" instead of a NullPointerException, and each call returns a new map.
 */
package ru.yandex.protector.sdk.event.entity.internal;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.protector.sdk.environment.PInfo;
import ru.yandex.protector.sdk.event.entity.Event;

/**
 * The registry returned an invalid (or null) package entry.
 */
public final class InvalidPackageEvent implements Event {

    public final PInfo info;

    public InvalidPackageEvent(PInfo info) {
        this.info = info;
    }

    @Override
    public String getName() {
        return "invalid_package";
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("package_name", info == null ? "null" : info.getPackName());
        return params;
    }
}
