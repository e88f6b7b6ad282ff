/*
 * View of the payment sheet: the payment state, the timer, the progress indicator, and errors
 * given either as text or as a string resource.
 */
package unnamed;

public interface PaymentView extends BaseMvpView {
    void closeViewForReceiptScan();

    void showPaymentModel(StatusViewState paymentViewModel);

    void showTimer(DurationFormatter timerTime);

    void showProgress();

    void hideProgress();

    void showError(String message);

    void showError(int messageResId);
}
