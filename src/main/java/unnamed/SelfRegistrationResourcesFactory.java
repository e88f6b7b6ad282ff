/*
 * Dagger factory for SelfRegistrationResources: get() asks the context provider for a Context on
 * every call and wraps it in a new instance, so no resources object is shared between calls;
 * create() wraps a provider, and newInstance() builds one directly from a context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfRegistrationResourcesFactory implements Factory<SelfRegistrationResources> {
    public final Provider<Context> contextProvider;

    public SelfRegistrationResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SelfRegistrationResources get() {
        return newInstance(this.contextProvider.get());
    }

    public static SelfRegistrationResourcesFactory create(Provider<Context> contextProvider) {
        return new SelfRegistrationResourcesFactory(contextProvider);
    }

    public static SelfRegistrationResources newInstance(Context context) {
        return new SelfRegistrationResources(context);
    }
}
