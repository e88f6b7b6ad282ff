package unnamed;

import io.reactivex.Scheduler;

/**
 * Supplies named RxJava schedulers for io, computation, main, UI, main-thread and background work.
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler computation();

    Scheduler main();

    Scheduler ui();

    Scheduler mainThread();

    Scheduler background();
}
