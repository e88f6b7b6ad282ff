/*
 * Captures a scheduler, transport context, clock and event payload so that a later run call passes
 * all four to the static Scheduler2.dispatch, letting that dispatch be queued as a plain Runnable.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final Scheduler2 scheduler;
    public final TransportContext transportContext;
    public final Clock clock;
    public final EventPayload eventPayload;

    public TaskRunnable2(Scheduler2 scheduler2, TransportContext transportContext, Clock clock, EventPayload eventPayload) {
        this.scheduler = scheduler2;
        this.transportContext = transportContext;
        this.clock = clock;
        this.eventPayload = eventPayload;
    }

    /**
     * Same as the constructor but typed as Runnable.
     */
    public static Runnable create(Scheduler2 scheduler2, TransportContext transportContext, Clock clock, EventPayload eventPayload) {
        return new TaskRunnable2(scheduler2, transportContext, clock, eventPayload);
    }

    @Override
    public void run() {
        Scheduler2.dispatch(this.scheduler, this.transportContext, this.clock, this.eventPayload);
    }
}
