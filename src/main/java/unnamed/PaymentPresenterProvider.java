/*
 * Dagger-style factory for PaymentPresenterImpl: create stores six providers, and each get
 * resolves all six in declaration order and passes the values to newInstance, which builds a new
 * presenter every time.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.payment.PaymentPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentPresenterProvider implements Factory<PaymentPresenterImpl> {
    public final Provider<PickerInteractor> interactorProvider;

    /**
     * Supplies an OrderTimerCountdown, the presenter's second constructor argument.
     */
    public final Provider<OrderTimerCountdown> walletProvider;

    public final Provider<SchedulerProvider> resourceProvider;

    /**
     * Supplies a BarcodeGenerator, the fourth constructor argument.
     */
    public final Provider<BarcodeGenerator> cardProvider;

    /**
     * Supplies a PickerResultHolder, the fifth constructor argument.
     */
    public final Provider<PickerResultHolder> paymentRepoProvider;

    /**
     * Supplies a MetricaHandler, the last constructor argument.
     */
    public final Provider<MetricaHandler> userProvider;

    public PaymentPresenterProvider(Provider<PickerInteractor> interactorProvider, Provider<OrderTimerCountdown> walletProvider, Provider<SchedulerProvider> resourceProvider, Provider<BarcodeGenerator> cardProvider, Provider<PickerResultHolder> paymentRepoProvider, Provider<MetricaHandler> userProvider) {
        this.interactorProvider = interactorProvider;
        this.walletProvider = walletProvider;
        this.resourceProvider = resourceProvider;
        this.cardProvider = cardProvider;
        this.paymentRepoProvider = paymentRepoProvider;
        this.userProvider = userProvider;
    }

    public static PaymentPresenterProvider create(Provider<PickerInteractor> interactor, Provider<OrderTimerCountdown> wallet, Provider<SchedulerProvider> resource, Provider<BarcodeGenerator> card, Provider<PickerResultHolder> paymentRepo, Provider<MetricaHandler> user) {
        return new PaymentPresenterProvider(interactor, wallet, resource, card, paymentRepo, user);
    }

    public static PaymentPresenterImpl newInstance(PickerInteractor interactor, OrderTimerCountdown wallet, SchedulerProvider resource, BarcodeGenerator card, PickerResultHolder paymentRepo, MetricaHandler user) {
        // Passes the values in the same order as the presenter constructor's parameters.
        return new PaymentPresenterImpl(interactor, wallet, resource, card, paymentRepo, user);
    }

    @Override
    public PaymentPresenterImpl get() {
        // No caching: two get calls yield two presenters, each built from fresh provider results,
        // so whether dependencies are shared depends on the providers passed in.
        return newInstance(this.interactorProvider.get(), this.walletProvider.get(), this.resourceProvider.get(), this.cardProvider.get(), this.paymentRepoProvider.get(), this.userProvider.get());
    }
}
