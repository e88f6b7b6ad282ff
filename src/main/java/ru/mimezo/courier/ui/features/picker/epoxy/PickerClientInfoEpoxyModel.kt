/*
 * Renders a client-info row and reports presses of its call button. A debounced tap sends the
 * bound PickerClientInfo into buttonClick, and a long press sends it into buttonLongClick.
 */
package ru.mimezo.courier.ui.features.picker.epoxy

import io.reactivex.subjects.PublishSubject

import ru.mimezo.courier.R
import unnamed.BaseItem
import unnamed.PickerClientInfo
import unnamed.PickerClientInfoBinding

import ru.mimezo.courier.utils.setDebouncedClickListener

class PickerClientInfoEpoxyModel(
    data: PickerClientInfo,
    private val buttonClick: PublishSubject<PickerClientInfo>,
    private val buttonLongClick: PublishSubject<PickerClientInfo>
) : BaseItem<PickerClientInfo, PickerClientInfoBinding>(data) {

    init {
        // The id comes from the data's hashCode, so two rows whose data share a hashCode share an
        // id.
        id(data.hashCode())
    }

    override fun bind(binding: PickerClientInfoBinding) {
        with(binding) {
            data?.let {
                callClient.setDebouncedClickListener {
                    buttonClick.onNext(data)
                }
                callClient.setOnLongClickListener {
                    buttonLongClick.onNext(data)
                    // Returning true marks the long press as consumed, so the view does not also
                    // treat it as a click.
                    true
                }
            }
        }
    }

    override fun unbind(binding: PickerClientInfoBinding) {
    }

    override fun getLayoutId(): Int = R.layout.item_picker_client_info
}
