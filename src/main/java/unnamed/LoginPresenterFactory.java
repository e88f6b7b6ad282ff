/*
 * Dagger factory for the login presenter. Each get reads all eleven providers at that moment and
 * passes the values to the presenter's constructor, so every get builds a new presenter. Any
 * scoping lies with whoever wraps this factory.
 */
package unnamed;

import ru.mimezo.courier.ui.features.login.LoginPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenterImpl> {
    public final Provider<AuthInteractor> interactorProvider;
    public final Provider<ConfigInteractor> configInteractorProvider;
    public final Provider<AbInteractor> abInteractorProvider;
    /**
     * Several field names do not match their types. routerProvider holds a MultideliveryLogger,
     * abProvider the PickerExperiments and errorHandlerProvider the AnalyticsTracker. Go by the
     * type, since the constructor takes its arguments by position.
     */
    public final Provider<MultideliveryLogger> routerProvider;
    public final Provider<PickerExperiments> abProvider;
    public final Provider<CourierInfoInteractor> courierInfoInteractorProvider;
    public final Provider<ThanksCourierShownManager> thanksCourierInteractorProvider;
    public final Provider<AppException> flowRouterProvider;
    public final Provider<SelfRegistrationResources> selfRegistrationResourcesProvider;
    public final Provider<AnalyticsTracker> errorHandlerProvider;
    public final Provider<MetricaHandler> metricaHandlerProvider;

    /**
     * Only stores each provider as given; none is called here, so nothing is built until get.
     */
    public LoginPresenterFactory(Provider<AuthInteractor> interactorProvider, Provider<ConfigInteractor> configInteractorProvider, Provider<AbInteractor> abInteractorProvider, Provider<MultideliveryLogger> routerProvider, Provider<PickerExperiments> abProvider, Provider<CourierInfoInteractor> courierInfoInteractorProvider, Provider<ThanksCourierShownManager> thanksCourierInteractorProvider, Provider<AppException> flowRouterProvider, Provider<SelfRegistrationResources> selfRegistrationResourcesProvider, Provider<AnalyticsTracker> errorHandlerProvider, Provider<MetricaHandler> metricaHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.configInteractorProvider = configInteractorProvider;
        this.abInteractorProvider = abInteractorProvider;
        this.routerProvider = routerProvider;
        this.abProvider = abProvider;
        this.courierInfoInteractorProvider = courierInfoInteractorProvider;
        this.thanksCourierInteractorProvider = thanksCourierInteractorProvider;
        this.flowRouterProvider = flowRouterProvider;
        this.selfRegistrationResourcesProvider = selfRegistrationResourcesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.metricaHandlerProvider = metricaHandlerProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        // The eleven values are fetched in the constructor's parameter order. Adding a dependency
        // means changing this call, create, newInstance and the constructor together, so they stay
        // in step.
        return newInstance(interactorProvider.get(), configInteractorProvider.get(), abInteractorProvider.get(), routerProvider.get(), abProvider.get(), courierInfoInteractorProvider.get(), thanksCourierInteractorProvider.get(), flowRouterProvider.get(), selfRegistrationResourcesProvider.get(), errorHandlerProvider.get(), metricaHandlerProvider.get());
    }

    /**
     * Same as the constructor; a static entry point shaped like LoginFlowPresenterFactory.create.
     */
    public static LoginPresenterFactory create(Provider<AuthInteractor> interactorProvider, Provider<ConfigInteractor> configInteractorProvider, Provider<AbInteractor> abInteractorProvider, Provider<MultideliveryLogger> routerProvider, Provider<PickerExperiments> abProvider, Provider<CourierInfoInteractor> courierInfoInteractorProvider, Provider<ThanksCourierShownManager> thanksCourierInteractorProvider, Provider<AppException> flowRouterProvider, Provider<SelfRegistrationResources> selfRegistrationResourcesProvider, Provider<AnalyticsTracker> errorHandlerProvider, Provider<MetricaHandler> metricaHandlerProvider) {
        return new LoginPresenterFactory(interactorProvider, configInteractorProvider, abInteractorProvider, routerProvider, abProvider, courierInfoInteractorProvider, thanksCourierInteractorProvider, flowRouterProvider, selfRegistrationResourcesProvider, errorHandlerProvider, metricaHandlerProvider);
    }

    /**
     * Creates the presenter from ready values without any provider. The parameter names follow the
     * fields rather than the types, so router is the MultideliveryLogger and abProvider is the
     * PickerExperiments.
     */
    public static LoginPresenterImpl newInstance(AuthInteractor interactor, ConfigInteractor configInteractor, AbInteractor abInteractor, MultideliveryLogger router, PickerExperiments abProvider, CourierInfoInteractor courierInfoInteractor, ThanksCourierShownManager thanksCourierInteractor, AppException flowRouter, SelfRegistrationResources selfRegistrationResources, AnalyticsTracker errorHandler, MetricaHandler metricaHandler) {
        return new LoginPresenterImpl(interactor, configInteractor, abInteractor, router, abProvider, courierInfoInteractor, thanksCourierInteractor, flowRouter, selfRegistrationResources, errorHandler, metricaHandler);
    }
}
