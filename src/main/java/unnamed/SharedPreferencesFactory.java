/*
 * Dagger factory that gets SharedPreferences from PreferencesModule, using a Context pulled from
 * its provider on each get(). The static provide method is where the module is called, and it
 * rejects a null result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    public final PreferencesModule module;

    public final Provider<Context> contextProvider;

    public SharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferencesFactory create(PreferencesModule module,
            Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
            Context context) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when
        // getPreferences returns null.
        return Preconditions.checkNotNull(instance.getPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
