package unnamed;

import com.google.android.datatransport.cct.model.zzy;

/**
 * Base for transport events, with a builder for code, timestamps, timezone offset, network info
 * and either a transport name or a payload.
 */
public abstract class TransportEvent {

    public static abstract class TransportEventBuilder {

        public abstract TransportEventBuilder setCode(int code);

        public abstract TransportEventBuilder setEventMillis(long eventMillis);

        public abstract TransportEventBuilder setNetworkInfo(zzy networkInfo);

        public abstract TransportEventBuilder setTransport(String transport);

        public abstract TransportEventBuilder setPayload(byte[] payload);

        public abstract TransportEvent build();

        public abstract TransportEventBuilder setUptimeMillis(long uptimeMillis);

        public abstract TransportEventBuilder setTimezoneOffset(long timezoneOffset);
    }

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract long getTimezoneOffset();

    /**
     * Starts a builder with the code set to Integer.MIN_VALUE and a transport name. Callers set
     * the remaining fields before build, and can replace the code through setCode.
     */
    public static TransportEventBuilder fromString(String transport) {
        AutoValueTransportEvent.Builder builder = new AutoValueTransportEvent.Builder();
        builder.setCode(Integer.MIN_VALUE);
        builder.setTransport(transport);
        return builder;
    }

    /**
     * Same as fromString, but seeds the builder with payload bytes instead of a transport name.
     */
    public static TransportEventBuilder fromBytes(byte[] payload) {
        AutoValueTransportEvent.Builder builder = new AutoValueTransportEvent.Builder();
        builder.setCode(Integer.MIN_VALUE);
        builder.setPayload(payload);
        return builder;
    }

}
