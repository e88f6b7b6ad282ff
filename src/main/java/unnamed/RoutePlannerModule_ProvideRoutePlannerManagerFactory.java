/*
 * Dagger factory: get() takes a context from its provider and hands it to
 * provideRoutePlannerManager, which builds a new CopyTextManager, so every get() returns a new
 * instance.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CopyTextManager made from the application context.
 */
public final class RoutePlannerModule_ProvideRoutePlannerManagerFactory implements Factory<CopyTextManager> {
    private final Provider<Context> contextProvider;

    public RoutePlannerModule_ProvideRoutePlannerManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CopyTextManager get() {
        // The context is fetched anew on each call.
        return provideRoutePlannerManager(contextProvider.get());
    }

    /**
     * Static creation point equivalent to the constructor.
     */
    public static RoutePlannerModule_ProvideRoutePlannerManagerFactory create(Provider<Context> contextProvider) {
        return new RoutePlannerModule_ProvideRoutePlannerManagerFactory(contextProvider);
    }

    public static CopyTextManager provideRoutePlannerManager(Context context) {
        return Preconditions.checkNotNull(new CopyTextManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
