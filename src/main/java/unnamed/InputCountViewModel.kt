package unnamed

import android.content.Context
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState

/**
 * The count (or weight) input of the scanner sheet. It starts with the amount read from a weight
 * barcode, else the ordered one; each confirmation emits the item with the amount typed in.
 * Typing is off while manual input is disabled and the amount came from a barcode.
 */
class InputCountViewModel(
    val item: PickerItem,
    itemCount: Int?,
    val initialState: InitialScanningState,
    val isNewItemForAdding: Boolean,
    val manualInputDisabled: Boolean,
    context: Context
) {
    val count = ObservableField((itemCount ?: item.count.takeIf { it > 0 })?.toString().orEmpty())

    val isEditable: Boolean = !(manualInputDisabled && itemCount != null)

    val title: String = context.getString(if (item.isWeighted) R.string.picker_set_weight else R.string.picker_set_count)

    private val confirmations = PublishSubject.create<PickedData>()

    fun countChanges(): Observable<PickedData> = confirmations.hide()

    /**
     * Text that is not a whole number is ignored.
     */
    fun confirm(text: String) {
        text.trim().toIntOrNull()?.let { confirmations.onNext(PickedData(item, it)) }
    }
}
