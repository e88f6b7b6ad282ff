/*
 * Checks a 13-character weight barcode against the known barcodes by comparing their first 7
 * characters. It returns the first match, together with the grams read from characters 7 to 11.
 */
package unnamed

internal class WeightBarcodeChecker : RequestFactory {
    override fun getAccessToken(): String = "ean13-tail-gram-5"

    override fun createRequest(weightBarcodeValue: String, correctBarcodes: List<String>): BarcodeResult3 {
        if (weightBarcodeValue.length == 13) {
            // Example: "2000123012345" gives the code "2000123" and the weight "01234", which is
            // 1234 grams.
            val weightPart = weightBarcodeValue.substring(0, CODE_LENGTH)
            for (barcode in correctBarcodes) {
                val barcodePart: String
                barcodePart = try {
                    // Barcodes shorter than 7 characters throw here and are skipped.
                    barcode.substring(0, CODE_LENGTH)
                } catch (e: Exception) {
                    continue
                }
                var gram: Int? = null
                try {
                    val weight = weightBarcodeValue.substring(EAN13_START_INDEX, EAN13_START_INDEX + WEIGHT_LENGTH)
                    // A weight that isn't numeric leaves gram null, but a match is still reported.
                    gram = Integer.parseInt(weight)
                } catch (e: Exception) {
                }
                if (barcodePart == weightPart) {
                    return BarcodeResult3.BarcodeFound(gram)
                }
            }
        }
        // This is reached when the value is not 13 characters long, when the list is empty or when
        // no code matches.
        return BarcodeResult3.BarcodeNotFound
    }

    companion object {
        private const val CODE_LENGTH = 7
        private const val WEIGHT_LENGTH = 5
        private const val EAN13_START_INDEX = 7
    }
}
