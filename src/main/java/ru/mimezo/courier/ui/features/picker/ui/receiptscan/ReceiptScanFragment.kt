/*
 * Runs a bottom-sheet screen that scans a receipt barcode for one order and renders the scan state
 * the presenter reports. Barcodes from the injected listener go to the presenter together with the
 * order id, and the presenter's answers come back through showState. showState stores each state
 * in the fragment's view state before redrawing, and that stored state is read again in three
 * places: the barcode filter, the add-manually click and onStart. The camera is started and
 * stopped from the state's isActive flag and from the lifecycle, and onStop always stops it.
 */
package ru.mimezo.courier.ui.features.picker.ui.receiptscan

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.ui.views.dialogs.PickerDialog
import ru.mimezo.courier.utils.enable
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.setEnabledState
import ru.mimezo.courier.utils.show
import ru.mimezo.courier.utils.throttleClicks
import unnamed.BarcodeListener
import unnamed.BaseBindingFragment
import unnamed.MvpBottomSheetDialog
import unnamed.ReceiptScanMvpView
import unnamed.CameraPermissionHandler
import timber.log.Timber as Logger
import unnamed.ComponentModule
import unnamed.ReceiptScanBinding
import unnamed.ReceiptScanComponentHolder
import unnamed.ReceiptScanPresenter
import unnamed.ResourceProvider as ResUtils
import unnamed.AppUtils as ThemeResources
import unnamed.ToolbarOwner
import unnamed.requireOrderId as getOrderId
import unnamed.getViewState
import unnamed.initArguments as initFragment
import io.reactivex.rxkotlin.plusAssign
import unnamed.runIfNotFinished
import unnamed.updateViewState

class ReceiptScanFragment : MvpBottomSheetDialog<ReceiptScanBinding, ReceiptScanMvpView, ReceiptScanPresenter>(), ReceiptScanMvpView {
    override fun getLayoutResId() = R.layout.fragment_cheque_unloaded

    @Inject
    lateinit var barcodeListener: BarcodeListener

    @Inject
    lateinit var cameraPermissionHandler: CameraPermissionHandler

    companion object {
        /**
         * Attaches the order id and a fresh ReceiptViewState as arguments, so the later
         * getViewState calls have a state to read.
         */
        fun newInstance(orderId: String) = ReceiptScanFragment().apply {
            initFragment(bundleOf("ORDER_ID_KEY" to orderId), ReceiptViewState())
        }
    }

    override fun initViews() {
        // The holder is initialized before the component is taken from it, and injection fills
        // barcodeListener and cameraPermissionHandler; releaseViews clears the holder again.
        ReceiptScanComponentHolder.init(ComponentModule.component())
        ReceiptScanComponentHolder.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Barcodes are ignored while a scan is being processed
        disposables += barcodeListener
                .barcodes()
                .filter { getViewState<ReceiptViewState>()?.state !is PickerReceiptScanState.ScanningProgress }
                .timeout(3, TimeUnit.SECONDS)
                .doOnError {
                    // Only TimeoutException is reported here, because retry resubscribes on it and
                    // the subscriber's error callback never receives it. For example, with no
                    // barcode arriving, each idle 3-second window ends in one showError call, and
                    // then the timer starts again.
                    if (it is TimeoutException) {
                        Logger.e(it)
                        presenter.showError(it)
                    }
                }
                .retry { e: Throwable -> e is TimeoutException }
                .subscribe(
                        {
                            // Each barcode that passes the filter is sent to the presenter
                            // together with the order id.
                            presenter.showReceiptData(getOrderId(), it)
                        },
                        {
                            // The timeout sits after the filter, so barcodes dropped during
                            // ScanningProgress do not reset the 3-second timer. A
                            // TimeoutException is reported above and the chain resubscribes; any
                            // other error terminates it, so later barcodes are not handled by this
                            // subscription.
                            Logger.e(it)
                            presenter.showError(it)
                        }
                )

        // One handler serves every state, because the button's label changes per state; the
        // presenter receives the current view state and acts on it.
        disposables += binding.buttonAddManually.throttleClicks(consume = {
            presenter.updateReceiptState(getOrderId(), getViewState<ReceiptViewState>()!!)
        })


        disposables += binding.buttonBack.throttleClicks(consume = { presenter.showMessage(getOrderId()) })

        // The progress text is set once here, and the state methods only show or hide it.
        binding.progressText.text = ResUtils.string(R.string.picker_receipt_scanning_progress)

        // Starts the first render by handing the presenter the stored view state.
        presenter.showReceiptState(getOrderId(), getViewState<ReceiptViewState>()!!)
    }

    /**
     * Does nothing if the parent is not a BaseBindingFragment or if any link in the chain,
     * including the menu item, is null.
     */
    override fun hideMenuItem() {
        (parentFragment as? BaseBindingFragment<*>)
            ?.toolbarHost
            ?.toolbar
            ?.menu
            ?.findItem(R.id.item_menu_delivery_info)
            ?.isVisible = false
    }


    override fun releaseViews() {
        ReceiptScanComponentHolder.clear()
    }

    override fun showAddManuallyDialog(orderId: String) {
        // The camera is stopped before the dialog opens. The positive action calls showDate, and a
        // dismissal reported with true calls showTitle. Nothing is shown when there is no
        // activity.
        stopScanning()
        activity?.runIfNotFinished { activity ->
            PickerDialog(context = activity,
                    title = ResUtils.string(R.string.picker_qr_dialog_title),
                    message = ResUtils.string(R.string.picker_dialog_message_not_working_camera),
                    icon = ResUtils.getDrawable(R.drawable.bg_alert_dialog),
                    positiveText = buildHintText(),
                    action = { presenter.showDate(orderId) },
                    onDismiss = { if (it) presenter.showTitle(orderId) }
            ).show()
        }
    }

    // Scanner Overlay
    class ScanOverlayDrawable : Drawable() {
        /**
         * iconBounds is kept as a field and reset on every draw, so draw allocates nothing.
         */
        private val image = ResUtils.getDrawable(R.drawable.ic_success_scan)
        private val iconBounds = Rect()
        private val overlayColor = ResUtils.getColor(R.color.receiptScanBackground)

        /**
         * Fills the whole bounds with the overlay color, then draws the icon as a square centred
         * on the bounds, with its side taken from the icon's intrinsic width. Example: bounds
         * 400x300 and an intrinsic width of 96 give size 48 and icon bounds (152, 102, 248, 198).
         */
        override fun draw(canvas: Canvas) {
            canvas.drawColor(overlayColor)

            val centerX = bounds.width() / 2
            val centerY = bounds.height() / 2

            val size = image.intrinsicWidth / 2

            iconBounds.set(
                centerX - size,
                centerY - size,
                centerX + size,
                centerY + size
            )

            image.bounds = iconBounds

            image.draw(canvas)
        }

        /**
         * Alpha and color filters have no effect on this drawable.
         */
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int = PixelFormat.OPAQUE
    }

    /**
     * A single instance is reused; applyCameraOverlay sets it as the camera container's foreground
     * or removes it.
     */
    private val scanOverlay = ScanOverlayDrawable()


    // Highlights the keyword inside the dialog text in bold on a colored background
    private fun buildHintText(): CharSequence {
        val text = ResUtils.string(R.string.picker_dialog_enter_receipt_data)
        val keyword = ResUtils.string(R.string.picker_receipt_scan_ok)

        // indexOf finds only the first occurrence, and a missing keyword returns the plain text.
        // Example: text "Tap OK now" with keyword "OK" gives start 4 and end 6.
        val start = text.indexOf(keyword)
        if (start < 0) return text

        val end = start + keyword.length

        return SpannableStringBuilder(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(
                BackgroundColorSpan(ResUtils.getColor(R.color.pickerSuccessGreen)),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    override fun showState(state: PickerReceiptScanState) {
        // The state is stored first, so the barcode filter and onStart see the new value.
        updateViewState<ReceiptViewState> { this.state = state }

        Logger.d("showState state = $state")
        when (state) {
            is PickerReceiptScanState.InitialState ->
                showInitialState(state.isEnabled)

            is PickerReceiptScanState.ErrorScannerState ->
                showError(state.isRetryable, state)

            is PickerReceiptScanState.ScanningProgress ->
                showScanProgress()

            is PickerReceiptScanState.SuccessScannerDeliveryFlowState ->
                showDeliverySuccess()

            is PickerReceiptScanState.SuccessScannerHandingFlowState ->
                showHandingSuccess()

            is PickerReceiptScanState.SuccessScannerPackingFlowState ->
                showPackingSuccess()
        }

        // Camera on or off follows isActive alone, whichever branch above ran.
        if (state.isActive) {
            startScanning()
        } else {
            stopScanning()
        }

        // The value of state.titleRes is passed as the tint for all four status icons.
        setIconTint(state.titleRes)
    }

    /**
     * The back button's enabled state follows isEnabled, and the overlay is off.
     */
    private fun showInitialState(isEnabled: Boolean) = with(binding) {
        textScanBarcode.show()
        buttonAddManually.show()
        buttonAddManually.text = ResUtils.string(R.string.scan_receipt_off_camera)
        textScanBarcode.text = ResUtils.string(R.string.scan_receipt_off_hint)
        progress.hide()
        progressText.hide()
        containerScanError.hide()
        buttonBack.setEnabledState(isEnabled)
        applyCameraOverlay(isScanEnabled = false)
    }

    /**
     * The caller passes state.isRetryable as isEnabled, so the back button follows it.
     */
    private fun showError(isEnabled: Boolean, state: PickerReceiptScanState.ErrorScannerState) = with(binding) {
        containerScanError.show()
        textScanError.text = state.msg
        buttonAddManually.show()
        buttonAddManually.text = ResUtils.string(R.string.scan_receipt_off_camera)
        textScanBarcode.hide()
        progress.hide()
        progressText.hide()
        buttonBack.setEnabledState(isEnabled)
        applyCameraOverlay(isScanEnabled = false)
    }

    /**
     * Hides the add-manually button while a scan is processed; the back button stays enabled.
     */
    private fun showScanProgress() = with(binding) {
        progress.show()
        progressText.show()
        textScanBarcode.hide()
        buttonAddManually.hide()
        containerScanError.hide()
        buttonBack.enable()
        applyCameraOverlay(isScanEnabled = false)
    }

    /**
     * The three success layouts differ only in the button label and the hint text; each turns the
     * overlay on.
     */
    private fun showDeliverySuccess() = with(binding) {
        textScanBarcode.show()
        buttonAddManually.show()
        buttonAddManually.text = ResUtils.string(R.string.picker_scan_feature_next)
        textScanBarcode.text = ResUtils.string(R.string.picker_scan_recipe_enable_successfully)
        progress.hide()
        progressText.hide()
        containerScanError.hide()
        buttonBack.enable()
        applyCameraOverlay(isScanEnabled = true)
    }

    private fun showHandingSuccess() = with(binding) {
        textScanBarcode.show()
        buttonAddManually.show()
        buttonAddManually.text = ResUtils.string(R.string.picker_send_connect)
        textScanBarcode.text = ResUtils.string(R.string.picker_scan_receipt_closed)
        progress.hide()
        progressText.hide()
        containerScanError.hide()
        buttonBack.enable()
        applyCameraOverlay(isScanEnabled = true)
    }

    private fun showPackingSuccess() = with(binding) {
        textScanBarcode.show()
        buttonAddManually.show()
        buttonAddManually.text = ResUtils.string(R.string.scan_receipt_off_continue)
        textScanBarcode.text = ResUtils.string(R.string.scan_receipt_off_unlocked)
        progress.hide()
        progressText.hide()
        containerScanError.hide()
        buttonBack.enable()
        applyCameraOverlay(isScanEnabled = true)
    }

    /**
     * true gives the overlay, the filled button style and background, and colorOnPrimary for the
     * hint text. false removes the foreground and uses the outlined style and background with
     * colorPrimary. Without a context, the text color and text appearance are skipped, but the
     * background and foreground are still set.
     */
    private fun applyCameraOverlay(isScanEnabled: Boolean) {
        val overlay = if (isScanEnabled) {
            scanOverlay
        } else {
            null
        }

        val buttonStyle = if (isScanEnabled) {
            R.style.PrimaryButton
        } else {
            R.style.PrimaryOutlinedButton
        }

        val buttonBackground = if (isScanEnabled) {
            R.drawable.button_filled_checklist
        } else {
            R.drawable.button_outline_checklist
        }

        val buttonTextColor = if (isScanEnabled) {
            R.attr.colorOnPrimary
        } else {
            R.attr.colorPrimary
        }

        binding.cameraContainer.foreground = overlay

        context?.let { ctx ->
            binding.textScanBarcode.setTextColor(
                ThemeResources.getThemeColor(ctx, buttonTextColor)
            )
        }

        context?.let { ctx ->
            binding.buttonAddManually.setTextAppearance(ctx, buttonStyle)
        }

        binding.buttonAddManually.setBackgroundResource(buttonBackground)
    }

    private fun startScanning() {
        binding.barcodeScanner.start(barcodeListener, cameraPermissionHandler)
    }

    override fun onStart() {
        super.onStart()
        // onStop always stops the camera, so it is restarted here only when the stored state is
        // active.
        if (getViewState<ReceiptViewState>()?.state?.isActive == true) {
            startScanning()
        }
    }

    /**
     * These scanner callbacks do nothing in this view.
     */
    override fun onScanProgressChanged(progress: Int) = Unit
    override fun onScanCancelled() = Unit
    override fun onScanFinished() = Unit
    override fun onCodeScanned(lastCode: String) = Unit

    private fun stopScanning() {
        binding.barcodeScanner.stopScanning()
    }

    override fun onStop() {
        super.onStop()
        // Stops scanning unconditionally; onStart decides whether to resume.
        stopScanning()
    }

    /**
     * SRC_IN replaces each icon's colors with colorInt and keeps the icon's alpha shape.
     */
    private fun setIconTint(colorInt: Int) = with(binding) {
        ivReceiptStatusOff.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        ivReceiptStatusPending.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        ivStatusAlert.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        ivStopped.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
    }

    override fun dismiss() {
        // Dismissal is routed through collapseOrDismiss instead of the default dismiss.
        collapseOrDismiss()
    }
}
