/*
 * Presenter of the packing sheet: the lifecycle calls onStart and onDetach, plus the rack, cell,
 * package count, add-package, action button and back press events that the view passes on.
 */
package unnamed;

/**
 * The packing sheet's presenter (PackUpOrderPresenterImpl).
 */
public interface PackUpOrderPresenter extends PresenterContract<PackUpOrderView> {
    void onStart();

    void onDetach();

    void onActionButtonClick();

    void onRackSelected(OrderItem item);

    void onCellSelected(CellListItem item);

    void onPackageCountPlusClick(AbstractCourierBase item);

    void onPackageCountMinusClick(AbstractCourierBase item);

    void onAddPackage(AddCellItem item);

    void onBackPressed();
}
