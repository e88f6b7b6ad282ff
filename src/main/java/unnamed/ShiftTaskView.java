package unnamed;

import java.util.List;

import ru.mimezo.courier.model.shift.other.SaveShiftItemError;

/**
 * View contract for the shift task screen. Implementations receive every call listed here.
 */
public interface ShiftTaskView extends BaseMvpView {
    void closeScreen();

    void hideKeyboard();

    void hideProgress();

    void setButtonEnabled(boolean enabled);

    void setLoading2(boolean loading);

    void setProgress(int progress);

    void setRefreshing(boolean refreshing);

    void showDialog(String title, String text, Guarantee guarantee, String action);

    void showEmptyState();

    void showError();

    void showItem(ShiftItem item, boolean flag);

    /**
     * position is a boxed Integer, so it may be null.
     */
    void showItems(List<ShiftDate> list, Integer position, boolean flag);

    void showMessage3(String message);

    void showNoData();

    void showNotification(String title, String text, int value);

    void showOffline();

    void showOrder(CourierShift courierShift);

    void showSaveErrors(List<SaveShiftItemError> list);

    void showShiftInfo(String title, String subtitle, String description, int value);

    void showTitle(String title);
}
