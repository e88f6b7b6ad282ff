package unnamed;

/**
 * Provides the three schedulers separately, so callers choose io, computation or main explicitly.
 */
public interface SchedulerProvider {
    ThreadScheduler io();

    ThreadScheduler computation();

    ThreadScheduler main();
}
