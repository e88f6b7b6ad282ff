/*
 * Declares the calls the main flow presenter makes on its screen: drawer and profile display, the
 * shift menu in its idle, active and paused forms, shift start and shift error reports, error
 * sheets and notices, new orders and assignment display and removal.
 */
package unnamed;

/**
 * View of the main flow container.
 */
public interface MainFlowView extends BaseMvpView {

    /**
     * Receives the whole drawer in one model, with entries, header profile and selected entry
     * together.
     */
    void showDrawer(MenuModel drawer);

    void showProfile(String fullname, String status);

    void showDefaultScreen();

    void showShiftMenu(boolean isEnable);

    void showActiveShiftMenu(boolean isEnable, boolean isOffline);

    void showPausedShiftMenu(boolean isEnable, boolean isOffline);

    void showCourierState(String shiftState);

    void showShiftStarted(String shiftTypeCourier, String typeCourier, String date, int shiftId);

    void showUnplannedShiftStart();

    void showShiftTimeError(String msg, String state);

    void onShiftStateError();

    void onShiftStopped();

    void showNetworkError();

    void showNoConnectionSheet();

    void showErrorSheet(String message, boolean useRetryButton);

    void hideErrorSheet();

    void showLogoutError();

    void showTimeZoneWarning();

    void showDeafModeNotice();

    void showLocationAnnounce();

    void showYandexProNavigation(boolean isCancelable);

    void showNewOrder(OrderModelBase newOrder);

    void showAssignment(AutoAssignmentStatus assignmentStatus);

    void hideAssignment();
}
