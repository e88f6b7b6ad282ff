package unnamed;

/**
 * The scheduler provider under the name its implementation (RxSchedulers) and some callers use.
 */
public interface SchedulerProvider2 extends SchedulerProvider {
}
