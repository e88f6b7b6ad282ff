/*
 * Dagger factory that builds a MetricaReporter by taking a MetricaHandler from its provider and
 * passing it to MetricaModule.provideReporter. Each get repeats both steps, so any scoping or
 * reuse has to come from the provider or the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvidesFactory implements Factory<MetricaReporter> {
    public final MetricaModule module;
    public final Provider<MetricaHandler> provider;

    public ModuleProvidesFactory(MetricaModule module, Provider<MetricaHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleProvidesFactory create(MetricaModule module, Provider<MetricaHandler> provider) {
        return new ModuleProvidesFactory(module, provider);
    }

    public static MetricaReporter provide(MetricaModule module, MetricaHandler metricaHandler) {
        MetricaReporter result = module.provideReporter(metricaHandler);
        // A null reporter fails here with a NullPointerException carrying this message, instead of
        // reaching injected code.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public MetricaReporter get() {
        return provide(module, provider.get());
    }
}
