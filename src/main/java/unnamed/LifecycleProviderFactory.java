/*
 * Dagger factory that produces a LifecycleProvider by asking the module to build one from the
 * DependenciesFactory supplied by its provider. get calls the provider on every call and passes
 * the result to the static provide method.
 */
package unnamed;

import ru.yandex.protector.sdk.DependenciesFactory;
import ru.yandex.protector.sdk.lifecycle.LifecycleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LifecycleProviderFactory implements Factory<LifecycleProvider> {
    public final LifecycleModule module;
    public final Provider<DependenciesFactory> factory;

    public LifecycleProviderFactory(LifecycleModule module, Provider<DependenciesFactory> factory) {
        this.module = module;
        this.factory = factory;
    }

    @Override
    public LifecycleProvider get() {
        return provideLifecycleProvider(module, factory.get());
    }

    public static LifecycleProviderFactory create(LifecycleModule module, Provider<DependenciesFactory> factory) {
        return new LifecycleProviderFactory(module, factory);
    }

    public static LifecycleProvider provideLifecycleProvider(LifecycleModule module, DependenciesFactory factory) {
        // A null from createLifecycleProvider is turned into a NullPointerException carrying this
        // message, so get never returns null.
        return Preconditions.checkNotNull(module.createLifecycleProvider(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
