/*
 * Dependency injection factory for the picked tab presenter. The constructor stores six providers.
 * get() resolves each of them and hands the results to newInstance, which passes them straight to
 * the presenter constructor, so each call returns a new presenter. create is a static shortcut to
 * the constructor.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.picked.PickedPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new picked-tab presenter on every get().
 */
public final class PickedPresenterFactory implements Factory<PickedPresenterImpl> {
    public final Provider<AppRouter> routerProvider;

    public final Provider<PickerInteractor> pickerInteractorProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<PickedHelper> helperProvider;

    public final Provider<ConfigProvider> configProviderProvider;

    public final Provider<PickerExperiments> pickerExperimentsProvider;

    /**
     * Storing the providers instead of their values puts off resolving the router, interactor,
     * schedulers, helper, config and experiments until get().
     */
    public PickedPresenterFactory(Provider<AppRouter> routerProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PickedHelper> helperProvider, Provider<ConfigProvider> configProviderProvider, Provider<PickerExperiments> pickerExperimentsProvider) {
        this.routerProvider = routerProvider;
        this.pickerInteractorProvider = pickerInteractorProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.helperProvider = helperProvider;
        this.configProviderProvider = configProviderProvider;
        this.pickerExperimentsProvider = pickerExperimentsProvider;
    }

    public static PickedPresenterFactory create(Provider<AppRouter> routerProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PickedHelper> helperProvider, Provider<ConfigProvider> configProviderProvider, Provider<PickerExperiments> pickerExperimentsProvider) {
        return new PickedPresenterFactory(routerProvider, pickerInteractorProvider, schedulerProviderProvider, helperProvider, configProviderProvider, pickerExperimentsProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static PickedPresenterImpl newInstance(AppRouter router, PickerInteractor pickerInteractor, SchedulerProvider schedulerProvider, PickedHelper helper, ConfigProvider configProvider, PickerExperiments pickerExperiments) {
        // The arguments go to the presenter unchanged. Callers that already hold the objects can
        // use this method directly, without any provider.
        return new PickedPresenterImpl(router, pickerInteractor, schedulerProvider, helper, configProvider, pickerExperiments);
    }

    @Override
    public PickedPresenterImpl get() {
        // The providers are resolved left to right, in the constructor's parameter order, each one
        // once per call. If any provider throws, the exception propagates and no presenter is
        // built.
        return newInstance(this.routerProvider.get(), this.pickerInteractorProvider.get(), this.schedulerProviderProvider.get(), this.helperProvider.get(), this.configProviderProvider.get(), this.pickerExperimentsProvider.get());
    }
}
