package unnamed;

/**
 * Presenter of the shift changes list: item clicks open a confirmation, and a confirmed change is
 * approved or declined.
 */
public interface ShiftChangesPresenter extends PresenterContract<ListView> {
    void refresh();

    void approveClicked(ShiftChange shiftChange);

    void declineClicked(ShiftChange shiftChange);

    void approve(int shiftId);

    void decline(int shiftId);
}
