package unnamed

import ru.mimezo.courier.ui.features.picker.ui.scanner.BarcodeParams

/**
 * A barcode read by the camera: its text and its type.
 */
data class BarcodeData(val code: String, val type: BarcodeParams.BarcodeType)
