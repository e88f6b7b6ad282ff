/*
 * View contract a presenter drives for a shift task screen. It covers progress and refresh
 * indicators, shift info and item lists, empty, offline and error states, the save button and save
 * errors, confirmation and warning dialogs, and closing the screen or keyboard. Every method
 * returns void, so the view reports nothing back through this interface.
 */
package unnamed;

import java.util.List;

import ru.mimezo.courier.model.shift.other.SaveShiftItemError;

public interface ShiftTaskView extends BaseMvpView {
    void closeScreen();

    void hideKeyboard();

    void hideProgress();

    void showSaveChangesButton(boolean isVisible);

    void setLoading2(boolean loading);

    void showRecommendedWorkingHoursWarning(int recommendedHours);

    void setRefreshing(boolean refreshing);

    void showShiftInfo(String timeRange, String startPoint, Guarantee guarantee, String startLocation);

    void showEmptyState();

    void showError();

    void showItem(ShiftContainer data, boolean highlight);

    /**
     * position is a boxed Integer, so callers may pass null.
     */
    void showItems(List<ShiftDate> list, Integer position, boolean flag);

    void showSaveShiftError(String message);

    void showNoData();

    void showWarningShiftConfirmationDialog(String msg, String typeCourier, int shiftId);

    void showOffline();

    void showConfirmationRefuseShift(CourierShift shift);

    void showSaveErrors(List<SaveShiftItemError> list);

    void showConfirmationDialog(String shiftTypeCourier, String typeCourier, String date, int shiftId);

    void showTitle(String title);

    void showWarningMessage(String message);

    void showLoadingShifts();

    void hideLoadingShifts();
}
