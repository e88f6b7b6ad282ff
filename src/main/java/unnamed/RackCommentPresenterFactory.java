/*
 * Factory for RackCommentBottomSheetPresenterImpl holding four providers: the pack interactor,
 * picker result holder, order timer countdown and scheduler provider. get() asks each provider for
 * a value and passes them to newInstance, so every call yields a new presenter. Whether presenters
 * share their dependencies depends on the providers given to create. create only wraps the
 * providers and resolves nothing.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.comment.RackCommentBottomSheetPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new rack comment presenter on every get().
 */
public final class RackCommentPresenterFactory implements Factory<RackCommentBottomSheetPresenterImpl> {
    public final Provider<PackInteractor> packInteractorProvider;

    public final Provider<PickerResultHolder> pickerResultHolderProvider;

    public final Provider<OrderTimerCountdown> orderTimerCountdownProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Providers are stored as given, with no null checks; a null provider fails only when get()
     * runs.
     */
    public RackCommentPresenterFactory(Provider<PackInteractor> packInteractorProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<OrderTimerCountdown> orderTimerCountdownProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.packInteractorProvider = packInteractorProvider;
        this.pickerResultHolderProvider = pickerResultHolderProvider;
        this.orderTimerCountdownProvider = orderTimerCountdownProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static RackCommentPresenterFactory create(Provider<PackInteractor> packInteractorProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<OrderTimerCountdown> orderTimerCountdownProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new RackCommentPresenterFactory(packInteractorProvider, pickerResultHolderProvider, orderTimerCountdownProvider, schedulerProviderProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static RackCommentBottomSheetPresenterImpl newInstance(PackInteractor packInteractor, PickerResultHolder pickerResultHolder, OrderTimerCountdown orderTimerCountdown, SchedulerProvider schedulerProvider) {
        return new RackCommentBottomSheetPresenterImpl(packInteractor, pickerResultHolder, orderTimerCountdown, schedulerProvider);
    }

    @Override
    public RackCommentBottomSheetPresenterImpl get() {
        // Each provider's get runs here in parameter order; an exception from one stops the build
        // before later providers are asked.
        return newInstance(this.packInteractorProvider.get(), this.pickerResultHolderProvider.get(), this.orderTimerCountdownProvider.get(), this.schedulerProviderProvider.get());
    }
}
