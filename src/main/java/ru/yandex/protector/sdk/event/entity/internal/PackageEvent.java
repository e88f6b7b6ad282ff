/*
 * Event named "package_changed" whose single parameter, "package_name", is the name given at
 * construction. The same event type is used for adds and removals, so the event itself does not
 * tell which happened. getParams returns a new map on each call.
 */
package ru.yandex.protector.sdk.event.entity.internal;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.protector.sdk.event.entity.Event;

/**
 * A package was added or removed on the device.
 */
public final class PackageEvent implements Event {

    public final String packName;

    public PackageEvent(String packName) {
        this.packName = packName;
    }

    @Override
    public String getName() {
        return "package_changed";
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("package_name", packName);
        return params;
    }
}
