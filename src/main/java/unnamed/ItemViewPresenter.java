/*
 * Declares what the item screen's presenter must answer, as a PresenterContract for ItemView:
 * setting up and closing the screen, acting on a single PickerItem (some actions carry an
 * ItemClarifyReason), tracking those actions for analytics, and teardown through onDestroy.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;

/**
 * The item screen's presenter (ItemViewPresenterImpl).
 */
public interface ItemViewPresenter extends PresenterContract<ItemView> {
    void showContent();

    void initWithOrderId();

    void clickReplaceItem(PickerItem pickerItem);

    void closeItemIfDeleted(PickerItem pickerItem);

    void closeScreen();

    void onItemClicked(PickerItem pickerItem);

    void copyArticle(String article);

    void clickClarifyItem(PickerItem pickerItem);

    void clickDeleteItem();

    void openItemDetails(PickerItem pickerItem);

    void showItemWarnings(PickerItem pickerItem);

    void trackItemAction(PickerItem pickerItem, ItemClarifyReason reason);

    void onPrimaryActionClick(PickerItem pickerItem);

    void trackItemReasonSelected(PickerItem pickerItem, ItemClarifyReason reason);

    void onItemClarifyDeletionConfirmed(PickerItem itemViewModel, ItemClarifyReason reason);

    void onDestroy();
}
