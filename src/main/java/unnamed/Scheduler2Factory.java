/*
 * Factory that builds a Scheduler2 from five providers: an executor, the event database, a
 * ClockSource, the event store and a Scheduler. Each get call resolves every provider again and
 * constructs a fresh Scheduler2. Whether any of those parts is shared is therefore up to the
 * providers, not this class. create is a static shorthand for the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Scheduler2Factory implements Factory<Scheduler2> {
  public final Provider<Executor> executorProvider;

  public final Provider<EventDatabase> databaseProvider;

  /**
   * Despite its name, this field holds the ClockSource provider, which becomes the third argument
   * of Scheduler2.
   */
  public final Provider<ClockSource> configProvider;

  public final Provider<EventStore> eventStoreProvider;

  public final Provider<Scheduler> schedulerProvider;

  public Scheduler2Factory(Provider<Executor> executorProvider,
      Provider<EventDatabase> databaseProvider, Provider<ClockSource> configProvider,
      Provider<EventStore> eventStoreProvider, Provider<Scheduler> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.databaseProvider = databaseProvider;
    this.configProvider = configProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static Scheduler2Factory create(Provider<Executor> executorProvider,
      Provider<EventDatabase> databaseProvider, Provider<ClockSource> configProvider,
      Provider<EventStore> eventStoreProvider, Provider<Scheduler> schedulerProvider) {
    return new Scheduler2Factory(
        executorProvider, databaseProvider, configProvider, eventStoreProvider, schedulerProvider);
  }

  @Override
  public Scheduler2 get() {
    // The argument order must match Scheduler2's constructor: executor, database, clock, event
    // store, scheduler.
    return new Scheduler2(
        executorProvider.get(),
        databaseProvider.get(),
        configProvider.get(),
        eventStoreProvider.get(),
        schedulerProvider.get());
  }
}
