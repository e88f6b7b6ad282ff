package unnamed

import android.content.Context
import android.view.SurfaceHolder

/**
 * The camera path that feeds a SurfaceView to the Play services Vision barcode detector. That
 * detector is not part of this build, so isSurfaceViewSupported is false and BarcodeScannerView
 * scans with the ZXing BarcodeView; open, attach and release then have no camera to handle.
 */
class BarcodeCameraController {
    private var listener: BarcodeListener? = null

    fun isSurfaceViewSupported(): Boolean = false

    fun open(context: Context, listener: BarcodeListener): BarcodeCameraController {
        this.listener = listener
        return this
    }

    fun attach(holder: SurfaceHolder): BarcodeCameraController = this

    fun release() {
        listener = null
    }
}
