/*
 * View contract for showing hand-over progress, a count, errors and messages.
 */
package unnamed;

public interface CourierView extends PresenterContract<UnplannedShiftView> {
    void showProgress(int hand, int notHanded);

    void showCount(Integer num);

    void showError(String error);

    void showMessage(String message);
}
