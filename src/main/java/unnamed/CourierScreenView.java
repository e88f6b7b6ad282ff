/*
 * Callbacks a presenter drives on the courier screen: title, subtitle, count and position,
 * loading, empty, dialog and error states, keyboard, navigation and enabling.
 */
package unnamed;

public interface CourierScreenView extends PresenterContract<MainView> {

    void close();
    void openMap();
    void showEmptyView();
    void goBack();
    void showTitle(String title);
    void showSubtitle(String subtitle);
    void showCount(int count);
    void showPosition(int position);
    void showRetryButton();
    void showLoading();
    void hideDialog();
    void showDialog();
    void hideEmptyView();
    void setEnabled(boolean enable);
    void showLoadingMessage(String message);
    void showWarning();
    void showNetworkError();
    void hideKeyboard();
    void finishScreen();
    void refresh();
}
