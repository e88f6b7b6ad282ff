package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * Draws the approval barcode the payment sheet shows: format is the name of a ZXing format
 * ("CODE_128", "QR_CODE" ...), the image is width pixels wide. An unknown format or a value the
 * format cannot hold gives null.
 */
class BarcodeGenerator {
    fun generate(format: String, value: String, width: Int): BarcodeImage? =
        try {
            val barcodeFormat = BarcodeFormat.valueOf(format.uppercase())
            val height = if (barcodeFormat == BarcodeFormat.QR_CODE) width else width / 3
            val matrix = MultiFormatWriter().encode(value, barcodeFormat, width, height)
            val pixels = IntArray(matrix.width * matrix.height) { index ->
                if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
            }
            BarcodeImage(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
        } catch (e: Exception) {
            null
        }
}
