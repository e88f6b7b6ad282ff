package unnamed

/**
 * One item of a picker order as the picker cart keeps it (PickerItemDtoPersistable stores these
 * fields; maxQuantity, minQuantity and packSize may be absent). The last seven come from the order
 * (PickerModelMapper): the order id, the ordered quantity, the picked weight of a weighted item,
 * the weighted flag, how a weighted item is measured ("manual" when its weight is typed in), the
 * price and the sign of the order's currency.
 */
data class PickerItemDto(
    val id: String,
    val name: String,
    val sku: String,
    val barcodes: List<String>,
    val unit: String,
    val packSize: Int?,
    val comment: String?,
    val isPromo: Boolean,
    val maxQuantity: Int?,
    val imageUrl: String,
    val weight: Float,
    val minQuantity: Int?,
    val description: String?,
    val category: String,
    val tags: List<String>,
    val brand: String,
    val position: Int,
    val sortKey: String,
    val orderId: String = "",
    val quantity: Int? = null,
    val weightedQuantity: Int? = null,
    val isWeighted: Boolean = false,
    val barcodeType: String? = null,
    val price: String? = null,
    val currency: String = ""
)
