package unnamed;

/**
 * Presenter of the change (swap) shift screen.
 */
public interface ChangeShiftPresenter extends PresenterContract<ChangeShiftView> {
    void loadCrossedShifts(int shiftId);

    void selectShift(ChangeShiftModel changeShiftModel);

    void changeShift(int shiftId);
}
