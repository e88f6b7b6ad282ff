/*
 * Dagger factory for ClarifyPresenterImpl. It holds one provider per dependency, and get() pulls a
 * value from each provider at call time and hands them to newInstance, which calls the
 * constructor. create() and the constructor build the factory the same way. Whether every
 * presenter gets the same router or interactor depends on how those providers are scoped, not on
 * this class.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.clarify.ClarifyPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new clarify presenter on every get(), so any single-instance scoping has to wrap this factory.
 */
public final class ClarifyPresenterFactory implements Factory<ClarifyPresenterImpl> {
    /**
     * The provider fields follow the order of the presenter's constructor parameters, and get()
     * reads them in that order, so reordering the constructor means reordering the get() call too.
     */
    public final Provider<AppRouter> routerProvider;

    public final Provider<PickerInteractor> pickerInteractorProvider;

    public final Provider<PhoneDialer> phoneDialerProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<MetricaHandler> metricaHandlerProvider;

    public final Provider<PickerResultHolder> pickerResultHolderProvider;

    public ClarifyPresenterFactory(Provider<AppRouter> routerProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<PhoneDialer> phoneDialerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<PickerResultHolder> pickerResultHolderProvider) {
        this.routerProvider = routerProvider;
        this.pickerInteractorProvider = pickerInteractorProvider;
        this.phoneDialerProvider = phoneDialerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.metricaHandlerProvider = metricaHandlerProvider;
        this.pickerResultHolderProvider = pickerResultHolderProvider;
    }

    public static ClarifyPresenterFactory create(Provider<AppRouter> routerProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<PhoneDialer> phoneDialerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<PickerResultHolder> pickerResultHolderProvider) {
        return new ClarifyPresenterFactory(routerProvider, pickerInteractorProvider, phoneDialerProvider, schedulerProviderProvider, metricaHandlerProvider, pickerResultHolderProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static ClarifyPresenterImpl newInstance(AppRouter router, PickerInteractor pickerInteractor, PhoneDialer phoneDialer, SchedulerProvider schedulerProvider, MetricaHandler metricaHandler, PickerResultHolder pickerResultHolder) {
        return new ClarifyPresenterImpl(router, pickerInteractor, phoneDialer, schedulerProvider, metricaHandler, pickerResultHolder);
    }

    @Override
    public ClarifyPresenterImpl get() {
        // Each provider's get() runs on every call, left to right; if one throws, no presenter is
        // built and the exception propagates from here.
        return newInstance(this.routerProvider.get(), this.pickerInteractorProvider.get(), this.phoneDialerProvider.get(), this.schedulerProviderProvider.get(), this.metricaHandlerProvider.get(), this.pickerResultHolderProvider.get());
    }
}
