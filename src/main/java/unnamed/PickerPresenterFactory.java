/*
 * Produces picker screen presenters for dependency injection. It keeps one provider per presenter
 * dependency, and on each get it asks every provider for a value and passes the eight results to
 * the presenter's constructor. create and the constructor only store providers and resolve
 * nothing, so dependencies are looked up at get time, not when the factory is built. newInstance
 * does the same construction for callers that already hold the dependencies.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.main.PickerPresenterImpl;
import ru.mimezo.courier.ui.features.picker.ui.main.PickerQrConfirmFacade;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new picker screen presenter on every get().
 */
public final class PickerPresenterFactory implements Factory<PickerPresenterImpl> {
    /**
     * Each provider decides for itself whether get returns a shared or a fresh object; this
     * factory calls each one once per presenter.
     */
    public final Provider<PickerQrConfirmFacade> pickerQrConfirmFacadeProvider;

    public final Provider<PickerInteractor> pickerInteractorProvider;

    public final Provider<OrderTimerCountdown> orderTimerCountdownProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<PickerResultHolder> pickerResultHolderProvider;

    public final Provider<MetricaHandler> metricaHandlerProvider;

    public final Provider<NetworkErrorResolver> networkErrorResolverProvider;

    /**
     * Supplies the value the presenter takes as its router argument.
     */
    public final Provider<AppException> routerProvider;

    /**
     * Stores the providers without calling them or checking them for null, so a null provider
     * fails only at the first get.
     */
    public PickerPresenterFactory(Provider<PickerQrConfirmFacade> pickerQrConfirmFacadeProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<OrderTimerCountdown> orderTimerCountdownProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<NetworkErrorResolver> networkErrorResolverProvider, Provider<AppException> routerProvider) {
        this.pickerQrConfirmFacadeProvider = pickerQrConfirmFacadeProvider;
        this.pickerInteractorProvider = pickerInteractorProvider;
        this.orderTimerCountdownProvider = orderTimerCountdownProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.pickerResultHolderProvider = pickerResultHolderProvider;
        this.metricaHandlerProvider = metricaHandlerProvider;
        this.networkErrorResolverProvider = networkErrorResolverProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Each call builds a new factory over the given providers; no instance is cached.
     */
    public static PickerPresenterFactory create(Provider<PickerQrConfirmFacade> pickerQrConfirmFacadeProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<OrderTimerCountdown> orderTimerCountdownProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<NetworkErrorResolver> networkErrorResolverProvider, Provider<AppException> routerProvider) {
        return new PickerPresenterFactory(pickerQrConfirmFacadeProvider, pickerInteractorProvider, orderTimerCountdownProvider, schedulerProviderProvider, pickerResultHolderProvider, metricaHandlerProvider, networkErrorResolverProvider, routerProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static PickerPresenterImpl newInstance(PickerQrConfirmFacade pickerQrConfirmFacade, PickerInteractor pickerInteractor, OrderTimerCountdown orderTimerCountdown, SchedulerProvider schedulerProvider, PickerResultHolder pickerResultHolder, MetricaHandler metricaHandler, NetworkErrorResolver networkErrorResolver, AppException router) {
        return new PickerPresenterImpl(pickerQrConfirmFacade, pickerInteractor, orderTimerCountdown, schedulerProvider, pickerResultHolder, metricaHandler, networkErrorResolver, router);
    }

    @Override
    public PickerPresenterImpl get() {
        // Java evaluates these arguments left to right, so the providers are asked in constructor
        // order, and an exception from any of them stops the presenter from being built.
        return newInstance(this.pickerQrConfirmFacadeProvider.get(), this.pickerInteractorProvider.get(), this.orderTimerCountdownProvider.get(), this.schedulerProviderProvider.get(), this.pickerResultHolderProvider.get(), this.metricaHandlerProvider.get(), this.networkErrorResolverProvider.get(), this.routerProvider.get());
    }
}
