package unnamed

import androidx.annotation.StringRes

/**
 * What the scanner sheet shows (ScannerView.showResult).
 */
sealed class PickerResult {
    /** The camera block with a message; the item the scan is checked against, if any. */
    class Error(@StringRes val messageRes: Int, val item: PickerItem? = null) : PickerResult()

    /** The count (or weight) input for an item, prefilled with value when a weight barcode gave one. */
    class Count(
        val pickerItem: PickerItem,
        val value: Int? = null,
        val isAdding: Boolean,
        val manualInputDisabled: Boolean
    ) : PickerResult()

    /** The code input for an item typed in by hand. */
    class Removed(val item: PickerItem?) : PickerResult()

    /** Several items matched the search. */
    class Multiple(val items: List<PickerItemViewModel>) : PickerResult()

    /** One item matched the code typed in. */
    class Item(val item: PickerItemViewModel) : PickerResult()

    /** Fewer than ordered was entered; the picker confirms the partial amount. */
    class Overflow(val data: PickedData, val isWeight: Boolean) : PickerResult()

    /** No item matched the code typed in. */
    object NotFound : PickerResult()

    /** The scanned barcode belongs to the item. */
    object Success : PickerResult()

    /** The entered amount is stored; the sheet closes. */
    object Done : PickerResult()

    /** The scanned barcode belongs to another item. */
    object BarcodeMismatch : PickerResult()

    /** The scanned barcode has a type the scanner does not know. */
    object UnknownBarcode : PickerResult()

    /** The camera permission is denied. */
    object Camera : PickerResult()
}
