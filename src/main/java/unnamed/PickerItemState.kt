package unnamed

import android.content.Context
import android.view.View
import ru.mimezo.courier.R

/**
 * What a row of the picker item lists shows: name, vendor code, amounts and price, a check for a
 * picked item and a cross for one not available (dimmed), and for an item waiting for the client
 * the clarification reason, with the replacement row when one is proposed.
 */
class PickerItemState(val pickerItem: PickerItem) {
    private val model = pickerItem.item

    val name: String = model.name

    val info: String? = model.description

    val code: String = model.sku

    val unit: String = model.unit

    val price: String? = PriceFormatter.INSTANCE.formatPrice(pickerItem)

    val total: String? = price

    val weight: String? = if (model.isWeighted) model.weightedQuantity?.toString() else null

    val amount: String = when (pickerItem) {
        is PickedItem -> "${pickerItem.picked} / ${pickerItem.count}"
        else -> pickerItem.count.toString()
    }

    val markerVisibility: Int = if (pickerItem is PickedItem) View.VISIBLE else View.GONE

    private val alpha: Float = if (pickerItem is CartItemPlain) DIMMED else 1f

    val mainIconAlpha: Float = alpha

    val detailsAlpha: Float = alpha

    val amountAlpha: Float = alpha

    val iconResource: Int? = when (pickerItem) {
        is PickedItem -> R.drawable.ic_check_green
        is CartItemPlain -> R.drawable.ic_cross_red
        else -> null
    }

    val textAppearance: Int = R.style.TextAppearance_AppCompat_Body1

    val arrowVisibility: Int = if (pickerItem is ClarifyTypeItem) View.VISIBLE else View.GONE

    val clarifyVisibility: Int =
        if (pickerItem is ClarifyTypeItem && pickerItem.clarifyType is ClarifyType.Replace) View.VISIBLE else View.GONE

    /**
     * The icon keeps its own colours.
     */
    fun resolveIcon(context: Context): Int? = null

    fun buildHeaderText(context: Context): String? =
        (pickerItem as? ClarifyTypeItem)?.clarifyType?.reason?.text

    private companion object {
        const val DIMMED = 0.5f
    }
}
