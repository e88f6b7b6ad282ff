/*
 * Dependency injection factory for the packing presenter. It keeps one provider per constructor
 * argument. get() resolves all six providers and hands the results to newInstance, which calls the
 * constructor, so each call yields a separate presenter. create builds the factory the same way
 * the constructor does and offers a static entry point.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.pack.PackUpOrderPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new packing presenter for the order id on every get().
 */
public final class PackUpOrderPresenterFactory implements Factory<PackUpOrderPresenterImpl> {
    /**
     * The order id comes through a provider, like the services. The presenter therefore gets
     * whatever id the provider returns when get() runs, not when the factory was built.
     */
    public final Provider<String> orderIdProvider;

    public final Provider<PickerInteractor> pickerInteractorProvider;

    public final Provider<PickerResultHolder> pickerResultHolderProvider;

    public final Provider<PackInteractor> packInteractorProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<OrderTimerCountdown> orderTimerCountdownProvider;

    /**
     * The providers are only stored here, and none of them is resolved until get() is called.
     */
    public PackUpOrderPresenterFactory(Provider<String> orderIdProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<PackInteractor> packInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<OrderTimerCountdown> orderTimerCountdownProvider) {
        this.orderIdProvider = orderIdProvider;
        this.pickerInteractorProvider = pickerInteractorProvider;
        this.pickerResultHolderProvider = pickerResultHolderProvider;
        this.packInteractorProvider = packInteractorProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.orderTimerCountdownProvider = orderTimerCountdownProvider;
    }

    public static PackUpOrderPresenterFactory create(Provider<String> orderIdProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<PackInteractor> packInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<OrderTimerCountdown> orderTimerCountdownProvider) {
        return new PackUpOrderPresenterFactory(orderIdProvider, pickerInteractorProvider, pickerResultHolderProvider, packInteractorProvider, schedulerProviderProvider, orderTimerCountdownProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static PackUpOrderPresenterImpl newInstance(String orderId, PickerInteractor pickerInteractor, PickerResultHolder pickerResultHolder, PackInteractor packInteractor, SchedulerProvider schedulerProvider, OrderTimerCountdown orderTimerCountdown) {
        // Passing these arguments out of parameter order would give the presenter the wrong
        // collaborators. For example, swapping the two String-typed positions is impossible here
        // because only orderId is a String, but the other types must still line up one to one.
        return new PackUpOrderPresenterImpl(orderId, pickerInteractor, pickerResultHolder, packInteractor, schedulerProvider, orderTimerCountdown);
    }

    @Override
    public PackUpOrderPresenterImpl get() {
        // The arguments are evaluated left to right, in the constructor's parameter order, with
        // each provider called once per get(). If a provider returns a fresh object each time,
        // each presenter gets its own copy. If any provider throws, no presenter is built.
        return newInstance(this.orderIdProvider.get(), this.pickerInteractorProvider.get(), this.pickerResultHolderProvider.get(), this.packInteractorProvider.get(), this.schedulerProviderProvider.get(), this.orderTimerCountdownProvider.get());
    }
}
