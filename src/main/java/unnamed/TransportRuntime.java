/*
 * Process-wide event runtime holding an uptime clock, a wall clock, a scheduler and an uploader.
 * initialize builds a shared RuntimeComponent once, and getInstance returns that component's
 * runtime. newFactory creates sender factories bound to this runtime. onEvent turns each
 * SendRequest into an EventRecord stamped with both clocks and hands it to the scheduler.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class TransportRuntime implements Listener {
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final EventListener scheduler;
    public final Uploader uploader;
    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully built
     * component.
     */
    public static volatile RuntimeComponent instance = null;

    public TransportRuntime(Clock uptimeClock,
                            Clock wallClock,
                            EventListener scheduler,
                            Uploader uploader,
                            Initializer initializer) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        // Runs only after all four fields are assigned.
        initializer.initialize();
    }

    /**
     * Double-checked locking builds the component at most once, so a context passed on any later
     * call is ignored.
     */
    public static void initialize(Context applicationContext) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    RuntimeComponent.Builder builder = RuntimeComponents.builder();
                    builder.setContext(applicationContext);
                    instance = builder.build();
                }
            }
        }
    }


    public static TransportRuntime getInstance() {
        RuntimeComponent currentInstance = instance;
        if (currentInstance == null) {
            // Calling this before initialize fails here.
            throw new IllegalStateException("Not initialized!");
        } else {
            return currentInstance.getRuntime();
        }
    }

    public static Set<PayloadEncoding> supportedEncodings(Destination transportFactory) {
        if (transportFactory instanceof EncodedDestination) {
            // Destinations that declare encodings get a read-only view of them. Any other
            // destination is limited to "proto".
            return Collections.unmodifiableSet(((EncodedDestination) transportFactory).getSupportedEncodings());
        }

        return Collections.singleton(PayloadEncoding.of("proto"));
    }

    public EventSenderFactory newFactory(Destination transportFactory) {
        Set<PayloadEncoding> encodings = supportedEncodings(transportFactory);
        DestinationContext.Builder builder = DestinationContext.builder();
        builder.setBackendName(transportFactory.getName());
        builder.setPriority(transportFactory.getPriority());
        DestinationContext context = builder.build();
        // The factory keeps a reference to this runtime along with the destination's backend name
        // and priority.
        return new RuntimeEventSenderFactory(encodings, context, this);
    }

    public Uploader getUploader() {
        return uploader;
    }

    @Override
    public void onEvent(SendRequest event, ScheduleCallback callback) {
        // The event's own priority replaces the context's priority before scheduling.
        this.scheduler.onEvent(event.getContext().withPriority(event.getEvent().getPriority()), toMessage(event), callback);
    }

    public final EventRecord toMessage(SendRequest event) {
        EventRecord.Builder builder = EventRecord.builder();
        // Both times are read at conversion, not taken from the event.
        builder.setUptimeMillis(this.uptimeClock.getTime());
        builder.setWallTimeMillis(this.wallClock.getTime());
        builder.setTransportName(event.getTransportName());
        builder.setEncodedPayload(new EncodedBytes(event.getEncoding(), event.getPayload()));
        builder.setEventCode(event.getEvent().getCode());
        return builder.build();
    }

}
