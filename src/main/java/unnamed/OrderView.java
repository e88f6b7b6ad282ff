/*
 * Operations a presenter can call on an order screen: loading, closing, errors, messages and sheet
 * dismissal.
 */
package unnamed;

public interface OrderView extends BaseMvpView {

    void hideLoading();

    void showLoading();

    void close();

    void attachListener(DurationFormatter formatter);

    void clearComment();

    void showError(String message);

    void showMessage(int messageRes);

    void dismissSheet();
}
