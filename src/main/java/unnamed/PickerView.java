/*
 * Screen contract a presenter calls during picking: it toggles loading, sets progress, shows
 * errors, messages by int id or text and the order id as title, and clears input or closes.
 */
package unnamed;

public interface PickerView extends BaseMvpView {
    void clearInput();

    void close();

    void hideLoading();

    void setProgress(int progress);

    void showError();

    void showLoading();

    void showMessage(int messageId);

    void showTitle(String orderId);

    void showToast(String message);
}
