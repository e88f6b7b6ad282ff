/*
 * Immutable metric event with the constant name "duration". getParams builds a fresh map on each
 * call, holding the operation under "operation" and the nanosecond count, boxed to Long, under
 * "duration_ns", so a caller may change the returned map freely.
 */
package ru.yandex.protector.sdk.event.entity.internal;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.protector.sdk.event.entity.Event;

/**
 * How long a named operation took, in nanoseconds.
 */
public final class DurationEvent implements Event {

    public final String operation;

    public final long durationNanos;

    public DurationEvent(String operation, long durationNanos) {
        this.operation = operation;
        this.durationNanos = durationNanos;
    }

    @Override
    public String getName() {
        return "duration";
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("operation", operation);
        params.put("duration_ns", durationNanos);
        return params;
    }
}
