/*
 * Packs an event, together with a fixed transport context, transport name, transformer and
 * encoding, into a SendRequest and hands it to the scheduler. send uses a callback that discards
 * any error, while sendEvent lets the caller observe the outcome.
 */
package unnamed;

public final class EventSender<T> implements Transport<T> {
    public final TransportContext transport;
    public final String tag;
    public final Encoding encoder;
    public final Transformer<T, byte[]> transformer;
    public final TransportInternal scheduler;

    public EventSender(TransportContext transport, String tag, Encoding encoder, Transformer<T, byte[]> transformer, TransportInternal scheduler) {
        this.transport = transport;
        this.tag = tag;
        this.encoder = encoder;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }

    @Override
    public void send(Event<T> event) {
        // failures reported to the callback are ignored
        this.sendEvent(event, EventSender::ignoreError);
    }

    /**
     * A fresh builder is used per call, so requests share no builder state; the callback goes to
     * the scheduler unchanged.
     */
    public void sendEvent(Event<T> event, TransportScheduleCallback callback) {
        TransportInternal scheduler = this.scheduler;
        SendRequest.Builder builder = SendRequest.builder();
        builder.setTransportContext(this.transport);
        builder.setEvent(event);
        builder.setTransportName(this.tag);
        builder.setTransformer(this.transformer);
        builder.setEncoding(this.encoder);
        scheduler.send(builder.build(), callback);
    }

    /**
     * No-op error handler that send passes as its callback.
     */
    public static void ignoreError(Exception exception) {
    }
}
