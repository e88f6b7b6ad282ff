/*
 * Dagger factory that obtains a ScannerPresenter from the module's provideScannerPresenter, using
 * a Dependency fetched anew from the provider on every get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<ScannerPresenter> {
    public final OrderRepositoryModule module;
    public final Provider<Dependency> provider;

    public ProviderFactory(OrderRepositoryModule module, Provider<Dependency> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProviderFactory create(OrderRepositoryModule module, Provider<Dependency> provider) {
        return new ProviderFactory(module, provider);
    }

    /**
     * Static form that takes an already resolved dependency; get() delegates to it.
     */
    public static ScannerPresenter provideInstance(OrderRepositoryModule module, Dependency dependency) {
        ScannerPresenter scannerPresenter = module.provideScannerPresenter(dependency);
        // A null presenter from the module fails here with a NullPointerException carrying this
        // message, instead of reaching the injection site.
        Preconditions.checkNotNull(scannerPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return scannerPresenter;
    }

    @Override
    public ScannerPresenter get() {
        return provideInstance(module, provider.get());
    }
}
