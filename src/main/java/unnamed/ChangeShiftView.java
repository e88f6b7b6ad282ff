package unnamed;

import java.util.List;

import ru.mimezo.courier.model.shift.other.SaveShiftItemError;

/**
 * View of the change (swap) shift screen: the crossed open shifts, the save button and its
 * progress, and the save errors.
 */
public interface ChangeShiftView extends BaseMvpView {
    void setShifts(List<ChangeShiftModel> shifts);

    void setSaveButtonEnabled(boolean isEnabled);

    void setSaveButtonVisible(boolean isVisible);

    void showSavingProgress(boolean isShow);

    void showSaveShiftErrors(List<SaveShiftItemError> list);

    void showTemporaryShiftUnavailable(String message);

    void showServerError();
}
