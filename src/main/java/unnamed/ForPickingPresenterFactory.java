/*
 * Dagger-style factory for ForPickingPresenterImpl: create stores three providers, and each get
 * call pulls a fresh value from every provider and passes them to newInstance, which builds the
 * presenter.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.forpicking.ForPickingPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForPickingPresenterFactory implements Factory<ForPickingPresenterImpl> {
    public final Provider<AppException> routerProvider;

    public final Provider<PickerInteractor> interactorProvider;

    public final Provider<SchedulerProvider> resourceProvider;

    public ForPickingPresenterFactory(Provider<AppException> routerProvider, Provider<PickerInteractor> interactorProvider, Provider<SchedulerProvider> resourceProvider) {
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ForPickingPresenterFactory create(Provider<AppException> router, Provider<PickerInteractor> interactor, Provider<SchedulerProvider> resource) {
        return new ForPickingPresenterFactory(router, interactor, resource);
    }

    public static ForPickingPresenterImpl newInstance(AppException router, PickerInteractor interactor, SchedulerProvider resource) {
        // Argument order follows the presenter constructor: router, interactor, then resource.
        return new ForPickingPresenterImpl(router, interactor, resource);
    }

    @Override
    public ForPickingPresenterImpl get() {
        // Nothing is cached here, so two get calls give two presenters; sharing one presenter
        // takes a wrapper such as DoubleCheck around this factory.
        return newInstance(this.routerProvider.get(), this.interactorProvider.get(), this.resourceProvider.get());
    }
}
