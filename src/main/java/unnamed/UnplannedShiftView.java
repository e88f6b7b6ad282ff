package unnamed;

/**
 * View of the unplanned shift dialog: the two start modes (with or without a time selection),
 * the delay notice, the hours and minutes limits, progress and errors.
 */
public interface UnplannedShiftView extends BaseMvpView {
    void showUnplannedShiftWithSelectionTime();

    void showUnplannedShiftWithoutSelectionTime(String title);

    /**
     * A start is not possible now: shows the message instead of the time selection.
     */
    void showTitle(String title);

    /**
     * Puts the largest allowed hours into the hours field.
     */
    void setProgress(int hours);

    /**
     * Puts the largest allowed minutes into the minutes field.
     */
    void showMessage(int minutes);

    /**
     * Hides the apply button while a start runs.
     */
    void showError();

    /**
     * Hides the time selection.
     */
    void showLoading();

    /**
     * Hides the message.
     */
    void close();

    /**
     * The shift started: the dialog closes.
     */
    void hideLoading();

    void showCount(int count);
}
