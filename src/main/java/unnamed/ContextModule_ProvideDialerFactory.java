/*
 * Dagger factory for PhoneDialer: get() takes the current context from its provider and passes it
 * to provideDialer, which builds a new dialer on every call.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PhoneDialer made from the application context.
 */
public final class ContextModule_ProvideDialerFactory implements Factory<PhoneDialer> {
    private final Provider<Context> contextProvider;

    public ContextModule_ProvideDialerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PhoneDialer get() {
        return provideDialer(contextProvider.get());
    }

    public static ContextModule_ProvideDialerFactory create(Provider<Context> contextProvider) {
        return new ContextModule_ProvideDialerFactory(contextProvider);
    }

    public static PhoneDialer provideDialer(Context context) {
        // checkNotNull keeps the @Provides rule that no null is returned; with a fresh object from
        // new it cannot fail.
        return Preconditions.checkNotNull(new PhoneDialer(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
