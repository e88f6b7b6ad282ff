/*
 * Dagger factory for ShiftLocationInteractor. create wraps the repository, mapper and handler
 * providers, newInstance builds from ready objects, and get joins the two.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This factory builds a ShiftLocationInteractor from three providers.
 */
public final class PickerItemFactory implements Factory<ShiftLocationInteractor> {

    public final Provider<ShiftLocationRepository> dataProvider;
    public final Provider<ShiftLocationMapper> schedulerProvider;
    public final Provider<MetricaHandler> cacheProvider;

    public PickerItemFactory(Provider<ShiftLocationRepository> dataProvider, Provider<ShiftLocationMapper> schedulerProvider, Provider<MetricaHandler> cacheProvider) {
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
    }

    public static PickerItemFactory create(Provider<ShiftLocationRepository> dataProvider,
            Provider<ShiftLocationMapper> schedulerProvider,
            Provider<MetricaHandler> cacheProvider) {
        return new PickerItemFactory(dataProvider, schedulerProvider, cacheProvider);
    }

    public static ShiftLocationInteractor newInstance(ShiftLocationRepository data,
            ShiftLocationMapper scheduler,
            MetricaHandler cache) {
        return new ShiftLocationInteractor(data, scheduler, cache);
    }

    @Override
    public ShiftLocationInteractor get() {
        // Each get asks all three providers again and builds a new interactor. Whether the
        // dependencies themselves are shared depends on those providers.
        return newInstance(this.dataProvider.get(), this.schedulerProvider.get(), this.cacheProvider.get());
    }
}
