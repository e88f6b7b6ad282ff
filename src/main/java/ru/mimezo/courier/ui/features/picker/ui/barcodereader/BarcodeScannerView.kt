/*
 * Hosts a camera preview that decodes barcodes and passes them to a BarcodeListener. start stores
 * the listener and asks CameraPermissionHandler for permission, with this view as the
 * PermissionListener. A grant builds either a CameraSurfaceView driven by BarcodeCameraController
 * or a ZXing BarcodeView, chosen by isSurfaceViewSupported. A permanent denial reports
 * CameraAccessDeniedException and shows a prompt that opens the app settings. The started flag,
 * cleared by stopScanning, turns each later callback into a no-op.
 */
package ru.mimezo.courier.ui.features.picker.ui.barcodereader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.widget.FrameLayout
import com.journeyapps.barcodescanner.BarcodeView
import ru.mimezo.courier.R
import ru.mimezo.courier.utils.onClickWithDelay
import com.journeyapps.barcodescanner.BarcodeCallback
import unnamed.BarcodeCameraController
import unnamed.BarcodeListener
import com.journeyapps.barcodescanner.BarcodeResult
import unnamed.CameraPermissionHandler
import unnamed.CameraSurfaceView
import androidx.core.content.ContextCompat
import com.google.zxing.ResultPoint
import unnamed.openAppSettings

class BarcodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), CameraPermissionHandler.PermissionListener {

    private var barcodeView: BarcodeView? = null
    private var cameraPermissionHandler: CameraPermissionHandler? = null
    private var barcodeListener: BarcodeListener? = null
    /**
     * Set by start and cleared by stopScanning; the permission and surface callbacks check it, so
     * a result arriving after stop builds nothing.
     */
    private var started = false
    /**
     * Latched by a permanent denial and never reset, so each later start call on this instance
     * returns without asking again.
     */
    private var permissionDenied = false
    private val cameraHelper = BarcodeCameraController()

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.black))
    }

    @SuppressLint("MissingPermission")
    override fun onPermissionGranted() {
        if (started) {
            // Clears earlier children so that a repeated grant does not stack a second preview.
            removeAllViews()
            if (cameraHelper.isSurfaceViewSupported()) {
                setupSurfaceView()
            } else {
                createBarcodeView()
            }
        }
    }

    override fun cameraPermissionDeniedWithDontAskAgain() {
        if (started) {
            permissionDenied = true
            // The listener is told before stopScanning below clears it; swapping the order would
            // drop the error.
            barcodeListener?.onError(CameraAccessDeniedException())
            removeAllViews()
            setBackgroundColor(ContextCompat.getColor(context, R.color.tenpenny))

            val view = LayoutInflater.from(context)
                .inflate(R.layout.camera_access_deny_layout, this, true)

            view.onClickWithDelay {
                openAppSettings()
            }

            // Releases the camera and detaches from the handler, leaving the inflated prompt as
            // the only child.
            stopScanning()
        }
    }

    private fun setupSurfaceView() {
        val surfaceView = CameraSurfaceView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        }

        addView(surfaceView)

        surfaceView.holder?.addCallback(object : SurfaceHolder.Callback {
            @SuppressLint("MissingPermission")
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The surface may be created after stopScanning; the started check and the null
                // listener then keep the camera closed.
                if (started) {
                    barcodeListener?.let {
                        cameraHelper
                            .open(context, it)
                            .attach(holder)
                    }
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { }
            override fun surfaceDestroyed(holder: SurfaceHolder) { }
        })
    }

    private fun createBarcodeView() {
        val view = BarcodeView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
        }

        addView(view)

        barcodeView = view

        barcodeView?.let { barcodeView ->
            barcodeView.resume()
            // The callback reads barcodeListener at delivery time, so once stopScanning nulls the
            // field, later results are dropped.
            barcodeView.decodeContinuous(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult) {
                    barcodeListener?.onBarcodeResult(result.result)
                }

                override fun possibleResultPoints(resultPoints: List<ResultPoint>) { }
            })
        }
    }

    fun start(listener: BarcodeListener, cameraPermissionHandler: CameraPermissionHandler) {
        if (started != true && permissionDenied.not()) {
            started = true
            this.cameraPermissionHandler = cameraPermissionHandler
            barcodeListener = listener

            // The answer arrives through onPermissionGranted or
            // cameraPermissionDeniedWithDontAskAgain; a second start while running, or after a
            // permanent denial, is ignored.
            cameraPermissionHandler.requestPermission(this)
        }
    }

    fun stopScanning() {
        started = false
        // Unregisters this view so that later permission results from the handler no longer reach
        // it.
        cameraPermissionHandler?.removeListener(this)
        cameraPermissionHandler = null
        barcodeListener = null
        cameraHelper.release()
        barcodeView?.pause()
        barcodeView = null
    }

    // Uses the width spec for both dimensions, so the view is measured as a square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
