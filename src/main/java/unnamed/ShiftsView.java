/*
 * View contract through which a presenter hands over the list of shift locations to display.
 */
package unnamed;

import java.util.List;

public interface ShiftsView extends BaseMvpView {
    void showShifts(List<ShiftLocationModel> list);
}
