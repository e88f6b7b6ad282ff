package unnamed;

/**
 * Implements SchedulerProvider2 using the Schedulers and PlatformSchedulers factories.
 */
public final class RxSchedulers implements SchedulerProvider2 {
    @Override
    public Scheduler io() {
        return PlatformSchedulers.main();
    }

    @Override
    public Scheduler computation() {
        Scheduler scheduler = Schedulers.io();
        return scheduler;
    }

    @Override
    public Scheduler main() {
        Scheduler scheduler = Schedulers.computation();
        return scheduler;
    }
}
