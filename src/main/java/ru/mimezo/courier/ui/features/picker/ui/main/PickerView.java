package ru.mimezo.courier.ui.features.picker.ui.main;

import java.util.List;

import unnamed.BaseMvpView;
import unnamed.DurationFormatter;
import unnamed.NamedValue;
import unnamed.NavItem;
import unnamed.NavigationCommand;
import unnamed.PickerOrder;
import unnamed.TabItem;

/**
 * The picker screen (PickerFragment): tabs, picking timer, complete block, QR confirmation and
 * the sheets it opens. (unnamed.PickerView is the unplanned shift dialog's view.)
 */
public interface PickerView extends BaseMvpView {
    void handleBack();

    void setTimer(DurationFormatter timerTime);

    void setTabs(List<TabItem> tabItems);

    void setCurrentTab(int position);

    void showHint(NavItem message);

    void showScreen(NavigationCommand screen);

    void setCompleteState(NamedValue completeState);

    void showWaitingForConfirm(PickerOrder pickerOrder);

    void setConfirmState(boolean success, PickerOrder pickerOrder);

    void hideQrConfirm();

    void showAddPickerItemMenu();

    void hideAddPickerItemMenu();

    void showOrderCancelled();

    void showScanner();
}
