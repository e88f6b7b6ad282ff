package unnamed;

/**
 * Presenter of the selected locations row at the top of the shift list; a click opens the
 * location search.
 */
public interface ShiftLocationPresenter extends PresenterContract<ShiftsView> {
    void onClick();
}
