/*
 * Calls the picker's item screen must answer: show one item, the scanners, and the count, reason,
 * freshness and image dialogs, and report a cancelled order, errors and messages.
 */
package unnamed;

import java.util.List;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;

/**
 * The item screen of the picker (ItemViewFragment).
 */
public interface ItemView extends BaseMvpView {
    void showItem(PickerItem item, boolean showTagByDefault);

    void showSimpleScanner();

    void showScanRemainingItems();

    void showChangeItemCountDialog(PickerItem pickerItem);

    /**
     * Each reason dialog gets the reasons to choose from and the item they apply to.
     */
    void showSelectionDeleteReasonsDialog(List<ItemClarifyReason> reasons, PickerItem pickerItem);

    void showSelectionReplaceReasonsDialog(List<ItemClarifyReason> reasons, PickerItem pickerItem);

    void showPickedItemSelectionReplaceReasonsDialog(List<ItemClarifyReason> reasons, PickerItem pickerItem);

    void showSelectionClarifyReasonsDialog(List<ItemClarifyReason> reasons, PickerItem pickerItem);

    void showFreshnessDialog(PickerItem item, String message);

    void showOrderCancelled();

    void showErrorMessage();

    void showFullscreenImage(List<String> images);

    void showMessage(String message);
}
