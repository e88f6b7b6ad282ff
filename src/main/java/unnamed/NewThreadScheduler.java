package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler whose workers take their threads from a ThreadFactory.
 */
public final class NewThreadScheduler extends Scheduler {

    private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    private static final String KEY_NEWTHREAD_PRIORITY = "rx2.newthread-priority";
    /**
     * Shared by every scheduler built with the no-argument constructor.
     */
    public static final RxThreadFactory DEFAULT_THREAD_FACTORY;

    static {
        // Thread priority from the system property, clamped to the valid range.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger(KEY_NEWTHREAD_PRIORITY, Thread.NORM_PRIORITY)));

        // Example: a property of 15 clamps to 10 and 0 clamps to 1. A missing or non-numeric
        // property gives 5.
        DEFAULT_THREAD_FACTORY = new RxThreadFactory(THREAD_NAME_PREFIX, priority);
    }

    public final ThreadFactory threadFactory;

    /**
     * Constructs a NewThreadScheduler with the shared default thread factory.
     */
    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    /**
     * Constructs a NewThreadScheduler with the given ThreadFactory.
     * @param threadFactory ThreadFactory to use for creating worker threads
     */
    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call returns a new worker built from this scheduler's factory.
        return new NewThreadWorker(threadFactory);
    }

}
