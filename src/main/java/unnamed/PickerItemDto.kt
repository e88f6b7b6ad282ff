package unnamed

/**
 * One item of a picker order as the picker cart keeps it (PickerItemDtoPersistable stores these
 * fields; maxQuantity, minQuantity and packSize may be absent).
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
    val sortKey: String
)
