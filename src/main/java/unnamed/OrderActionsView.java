/*
 * MVP view contract for order-action screens: hide the loading state, show an error by string
 * resource id, and navigate back.
 */
package unnamed;

public interface OrderActionsView extends BaseMvpView {

    void hideLoading();

    void showErrorMessage(int resId);

    void navigateBack();
}
