package unnamed;

import java.util.List;

/**
 * View of the shift changes list: the items or the empty state, the approve and decline
 * confirmation dialogs, and the refresh indicator.
 */
public interface ListView extends BaseMvpView {
    void showShiftChanges(List<ShiftChangeItem> shiftChanges);

    void showNoNotifications();

    void showApproveDialog(int shiftChangeId);

    void showDeclineDialog(int shiftChangeId);

    void hideRefreshing();

    void dismissConfirmation();

    void navigateBack();
}
