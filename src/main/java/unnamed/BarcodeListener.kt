package unnamed

import com.google.android.gms.vision.barcode.Barcode
import com.google.zxing.Result
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.ui.features.picker.ui.scanner.BarcodeParams

/**
 * Turns what the camera readers detect into a stream of barcodes; a camera error ends the stream.
 */
class BarcodeListener {
    private val barcodeSubject = PublishSubject.create<BarcodeData>()

    fun barcodes(): Observable<BarcodeData> = barcodeSubject.hide()

    fun onBarcodeDetected(barcode: Barcode) {
        barcodeSubject.onNext(BarcodeData(barcode.rawValue, BarcodeParams.INSTANCE.findTypeByGmsType(barcode.format)))
    }

    fun onBarcodeResult(result: Result) {
        barcodeSubject.onNext(BarcodeData(result.text, BarcodeParams.INSTANCE.findTypeByZxingFormat(result.barcodeFormat)))
    }

    fun onError(error: Throwable) {
        barcodeSubject.onError(error)
    }
}
