/*
 * View contract for the main screen. Callers use it to show the current order, a summary, the
 * auto-assignment status and availability. It also switches among progress, loader, empty, error
 * and content states, controls refresh and the FAB, and shows dialogs and messages.
 */
package unnamed;

public interface MainView extends BaseMvpView {

   void showInfo(String title, String message);

   void showOrderSummary(OrderSummary summary);

   void setFlags(boolean hasSysMessage, boolean showHelp);

   void showOrder(OrderModelBase order);

   void showAutoAssignmentStatus(AutoAssignmentStatus autoAssignmentStatus);

   void showDialogMessage(String title, String message);

   void setRefreshEnabled(boolean isEnabled);

   void setFabVisible(boolean needShow);

   void setAvailability(boolean isAvailable, boolean isClosing);

   void showLabel(String label);

   void refresh();

   void openDetails();

   void closeDetails();

   void showProgress();

   void hideProgress();

   void showEmptyState();

   void showError();

   void showContent();

   void showDialog();

   void dismissDialog();

   void setStatus(String status, boolean force);

   void showMessageDialog(String title, String message, String s, int i);

   void showLoader();

   void hideLoader();

   void showMessage(String message);
}
