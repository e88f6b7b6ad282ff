package unnamed;

/**
 * The cell number sheet's presenter (UpdateCellPresenter).
 */
public interface CellNumberPresenter extends PresenterContract<CellNumberView> {
    void updateCellNumber(String orderId, int rackId, Integer cellNumber, String newNumber);

    void onDestroy();
}
