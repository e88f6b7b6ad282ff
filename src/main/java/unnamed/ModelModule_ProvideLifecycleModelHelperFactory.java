/*
 * Supplies an AnalyticsTracker to Dagger: the nested holder keeps one shared factory instance, and
 * every get() or provideLifecycleModelHelper() call builds a new tracker with its own Gson, so no
 * tracker is cached or shared between injections.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Provides the tracker that turns request errors into messages.
 */
public final class ModelModule_ProvideLifecycleModelHelperFactory implements Factory<AnalyticsTracker> {

    @Override
    public AnalyticsTracker get() {
        return provideLifecycleModelHelper();
    }

    public static ModelModule_ProvideLifecycleModelHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsTracker provideLifecycleModelHelper() {
        return Preconditions.checkNotNull(new AnalyticsTracker(new Gson()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The JVM loads this holder only on the first create() call, so INSTANCE is built lazily
     * without any locking.
     */
    private static final class InstanceHolder {
        private static final ModelModule_ProvideLifecycleModelHelperFactory INSTANCE = new ModelModule_ProvideLifecycleModelHelperFactory();
    }
}
