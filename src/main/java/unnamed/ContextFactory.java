/*
 * Dagger factory that builds a new StatusTextProvider from the Context supplied by the provider;
 * get() asks the provider for a context on every call, so each call yields a separate instance.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<StatusTextProvider> {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static StatusTextProvider provideInstance(Context context) {
        return new StatusTextProvider(context);
    }

    @Override
    public StatusTextProvider get() {
        return provideInstance(this.contextProvider.get());
    }
}
