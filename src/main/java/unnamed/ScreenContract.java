/*
 * View contract for a screen that shows items, a loading state, and a result with its out-of-stock
 * flag.
 */
package unnamed;

public interface ScreenContract extends Api.ConnectableClient{
    void  showItems(SignInCallbacks items);
    void showLoading();
    void hideLoading();
    void  showResult(ScreenResult result, boolean  isOutOfStock);
}
