package unnamed;

/**
 * The for-picking tab: loads the order's items grouped by category and opens a clicked item.
 */
public interface ForPickingPresenter extends PresenterContract<ItemListView> {
    void onDestroy();

    void loadOrderItems(String orderId);

    void onItemClicked(PickerItem item);
}
