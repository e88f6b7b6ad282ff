package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * The payment sheet: the title with the item count and total, the picked items, and, when the
 * order needs the client's approval, the approval message (subtitle), the barcode value
 * (emptyText) and its image (icon).
 */
class StatusViewState(
    val title: String,
    val items: List<PickedItem>,
    val subtitle: String?,
    val emptyText: String?,
    barcodeImage: BarcodeImage?
) {
    val icon: Bitmap? = barcodeImage?.bitmap

    val titleVisibility: Int = View.VISIBLE

    val subtitleVisibility: Int = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

    val iconVisibility: Int = if (icon == null) View.GONE else View.VISIBLE
}
