package unnamed

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason

/**
 * Why a cart item waits for the client's decision, and what the picker proposed. Simple, Replace
 * and Delete are stored with the cart (ClarifyTypePersistable); Add is not.
 */
sealed class ClarifyType {
    open val reason: ItemClarifyReason? get() = null

    /** The item is there, but [count] differs from the ordered amount. */
    data class Simple(override val reason: ItemClarifyReason, val count: Int) : ClarifyType()

    /** The item is proposed to be replaced by [item], [count] of it. */
    data class Replace(override val reason: ItemClarifyReason, val item: PickerItemDto, val count: Int) : ClarifyType()

    /** The item is not available and is to be removed from the order. */
    data class Delete(override val reason: ItemClarifyReason) : ClarifyType()

    /** An item the picker adds to the order, [quantity] of it. */
    data class Add(val quantity: Int) : ClarifyType() {
        override val reason: ItemClarifyReason get() = ItemClarifyReason("add", "Added by the picker", false)
    }
}
