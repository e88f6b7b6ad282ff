/*
 * Matches a 13-character weight barcode against known barcodes by their first eight characters. On
 * a match it returns a found result carrying characters 8 to 11 as an integer weight. For example
 * "2012345012349" has the prefix "20123450" and the weight 1234. Any other length, or no matching
 * prefix, gives BarcodeNotFound.
 */
package unnamed

class Ean13WeightBarcodeMatcher : RequestFactory {

    override fun createRequest(weightBarcodeValue: String, correctBarcodes: List<String>): BarcodeResult3 {
        if (weightBarcodeValue.length == weightBarcodeLength) {
            val weightGtinPart = weightBarcodeValue.substring(0, 8)
            correctBarcodes
                .forEach { barcode ->
                    val correctWeightGtinPart = barcode.take(8)
                    // If the weight digits do not parse, the weight is null, but the barcode can
                    // still match by its prefix.
                    val weight = try {
                        weightBarcodeValue.substring(8, 12).toInt()
                    } catch (e: Exception) {
                        null
                    }
                    // The first barcode in list order whose prefix matches wins. take(8) on a
                    // shorter barcode gives a prefix that can never equal the eight-character one.
                    if (correctWeightGtinPart == weightGtinPart) {
                        return BarcodeResult3.BarcodeFound(weight)
                    }
                }
        }
        return BarcodeResult3.BarcodeNotFound
    }

    override fun getAccessToken(): String = "ean13-tail-gram-4"

    companion object {
        private const val weightBarcodeLength = 13
    }
}
