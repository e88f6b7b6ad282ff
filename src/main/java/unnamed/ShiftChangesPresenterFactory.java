/*
 * Dagger factory that assembles a ShiftChangesPresenterImpl from four providers. get takes one
 * value from each and passes them to newPresenter in constructor order. Nothing is cached here, so
 * each get builds a new presenter. The static create and newPresenter methods can be called
 * without a factory instance.
 */
package unnamed;

import ru.mimezo.courier.ui.features.shiftchanges.ShiftChangesPresenterImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShiftChangesPresenterFactory implements Factory<ShiftChangesPresenterImpl> {
    /**
     * analyticsProvider supplies a ShiftChangesParamsMapper and schedulerProvider supplies a
     * MetricaHandler; the argument order of newPresenter follows these types.
     */
    public final Provider<ShiftChangesInteractor> interactorProvider;
    public final Provider<CourierShiftManager> dataSourceProvider;
    public final Provider<ShiftChangesParamsMapper> analyticsProvider;
    public final Provider<MetricaHandler> schedulerProvider;

    public ShiftChangesPresenterFactory(Provider<ShiftChangesInteractor> interactorProvider, Provider<CourierShiftManager> dataSourceProvider, Provider<ShiftChangesParamsMapper> analyticsProvider, Provider<MetricaHandler> schedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ShiftChangesPresenterFactory create(Provider<ShiftChangesInteractor> interactorProvider, Provider<CourierShiftManager> dataSourceProvider, Provider<ShiftChangesParamsMapper> analyticsProvider, Provider<MetricaHandler> schedulerProvider) {
        return new ShiftChangesPresenterFactory(interactorProvider, dataSourceProvider, analyticsProvider, schedulerProvider);
    }

    public static ShiftChangesPresenterImpl newPresenter(ShiftChangesInteractor interactor, CourierShiftManager dataSource, ShiftChangesParamsMapper analytics, MetricaHandler scheduler) {
        return new ShiftChangesPresenterImpl(interactor, dataSource, analytics, scheduler);
    }

    @Override
    public ShiftChangesPresenterImpl get() {
        // Each provider is called once per get, in field order, interactor first.
        return newPresenter(interactorProvider.get(), dataSourceProvider.get(), analyticsProvider.get(), schedulerProvider.get());
    }
}
