/*
 * Dagger factory that builds a MapShower from the context provider each time get is called; create
 * and provideMapNavigator give the graph a static way to obtain one.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MapShower made from the application context.
 */
public final class MapNavigatorModule_ProvideMapNavigatorFactory implements Factory<MapShower> {
    private final Provider<Context> contextProvider;

    public MapNavigatorModule_ProvideMapNavigatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MapShower get() {
        return provideMapNavigator(contextProvider.get());
    }

    public static MapNavigatorModule_ProvideMapNavigatorFactory create(Provider<Context> contextProvider) {
        return new MapNavigatorModule_ProvideMapNavigatorFactory(contextProvider);
    }

    public static MapShower provideMapNavigator(Context context) {
        // Builds a new MapShower on every call; the null check cannot trigger, because a
        // constructor result is never null.
        return Preconditions.checkNotNull(new MapShower(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
