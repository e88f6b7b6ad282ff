/*
 * Runs a bottom-sheet picker flow that swaps one of several inflated blocks into a single
 * container: a camera barcode scanner, a manual search input, a list of suggested items and a
 * count or weight input. The presenter drives the flow. initScanner is requested once the view
 * exists, and every outcome returns through showResult, which sends each PickerResult case to a
 * method that either rebuilds the container or updates the block already in it. Each block's
 * binding is kept in a nullable field so later results can reach it, and inflating a new block
 * always clears the container first. Barcode, click and count subscriptions go into the shared
 * disposables, and the barcode subscription can also be cut on its own through stopBarcodes.
 */
package ru.mimezo.courier.ui.features.picker.ui.scanner

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.ui.dialogs.CommonBottomSheetDialog
import ru.mimezo.courier.ui.features.picker.epoxy.ScannerPickerSuggestedItemsController
import ru.mimezo.courier.ui.features.picker.ui.views.dialogs.PickerDialog
import ru.mimezo.courier.utils.enable
import ru.mimezo.courier.utils.focusWithKeyboard
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.invisible
import ru.mimezo.courier.utils.show
import ru.mimezo.courier.utils.throttledClicks
import timber.log.Timber
import unnamed.BarcodeListener
import unnamed.BlockScannerBinding
import unnamed.CameraPermissionHandler
import unnamed.ComponentModule
import unnamed.CountInputBinding
import unnamed.Exhaustive
import unnamed.FragmentBinding
import unnamed.InputCountViewModel
import unnamed.MvpBottomSheetDialog
import unnamed.PickerComponentProvider2
import unnamed.PickerResult
import unnamed.PickerItem
import unnamed.PickerItemViewModel
import unnamed.PickedData as PickerWeightCountData
import unnamed.ResourceProvider
import unnamed.ScannerFragmentBinding
import unnamed.ScannerPresenter
import unnamed.ScannerView
import unnamed.ToggleIconModel
import unnamed.PaymentFormBindingBase as ViewSearchInputViewBinding
import unnamed.bind
import unnamed.runIfNotFinished

/**
 * Serves as its own ScannerView, so the presenter's callbacks land directly on the show methods
 * below.
 */
class ScannerFragment : MvpBottomSheetDialog<ScannerFragmentBinding, ScannerView, ScannerPresenter>(), ScannerView {

    /**
     * Injected in initViews only when initialState is present; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var barcodeListener: BarcodeListener

    @Inject
    lateinit var cameraPermissionHandler: CameraPermissionHandler

    /**
     * Each block binding stays non-null after removeAllViews detaches its root, which is why
     * showScanning and onResume check root.parent rather than null.
     */
    private var scannerBinding: BlockScannerBinding? = null
    private var countInputBinding: CountInputBinding? = null
    private var manualInputBinding: ViewSearchInputViewBinding? = null
    private var suggestBinding: FragmentBinding? = null
    /**
     * Holds the disposer of the current barcode subscription so initScanning can end the previous
     * stream before subscribing again, keeping a single barcode feed per inflated scanner block.
     */
    private var stopBarcodes: (() -> Unit)? = null

    /**
     * Read once from the arguments written by newInstance; when null, injection is skipped and
     * showBlockInputCount returns early.
     */
    val initialState: InitialScanningState? by lazy {
        arguments?.getParcelable<InitialScanningState>("ARG_INITIAL_STATE")
    }

    // Layout of the scanner fragment
    override fun getLayoutResId(): Int = 2131558501

    /**
     * The provider must be initialised with the scanner module and state before its component can
     * inject this fragment.
     */
    override fun initViews() {
        initialState?.let {
            PickerComponentProvider2.INSTANCE.init(ComponentModule.getScannerModule(), it)
            PickerComponentProvider2.INSTANCE.component.inject(this)
        }
    }

    /**
     * The provider is a shared singleton, so this release affects anything else still holding its
     * component.
     */
    override fun releaseViews() {
        PickerComponentProvider2.INSTANCE.release()
    }

    /**
     * The expand listener reads the binding through this getter at callback time, so it sees the
     * block current at expansion, or null after onDestroyView.
     */
    fun getCountInputBinding(): CountInputBinding? = countInputBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizing the window keeps the count and search inputs visible above the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Called after super.onViewCreated so binding.container exists when the first result is
        // shown.
        presenter.initScanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scannerBinding = null
        countInputBinding = null
        manualInputBinding = null
    }

    override fun onResume() {
        super.onResume()
        // The camera restarts only while the scanner block is attached; once another block has
        // replaced it, resuming leaves the camera off.
        scannerBinding?.takeIf { it.root.parent != null }?.barcodeView?.start(barcodeListener, cameraPermissionHandler)
    }

    override fun onPause() {
        super.onPause()
        scannerBinding?.barcodeView?.stopScanning()
        // Dropping the listener stops a pending expansion from pulling keyboard focus while
        // paused.
        onStateChangedListener = null
    }

    /**
     * Error, Count, Removed and Multiple replace the container's block, while the other cases only
     * adjust whichever block is already shown.
     */
    override fun showResult(state: PickerResult) {
        // Because the when is passed as a value it is an expression, so with no else it compiles
        // only while every PickerResult case is handled.
        Exhaustive.check(
            when (state) {
                is PickerResult.Error -> showScanning(state.item, state.messageRes)
                is PickerResult.Camera -> showCameraAccessDenied()
                // R.string.unsupported barcode message
                is PickerResult.UnknownBarcode -> showErrorMessage(getString(2131886761))
                // R.string.scan_message_error
                is PickerResult.BarcodeMismatch -> showErrorMessage(getString(2131886679))
                is PickerResult.Success -> showManualEntryMode()
                is PickerResult.Count -> showBlockInputCount(
                    state.pickerItem,
                    state.value,
                    state.isAdding,
                    state.manualInputDisabled
                )
                is PickerResult.Overflow -> showConfirmationPartlyPickedItemDialog(
                    state.data,
                    state.isWeight
                )
                is PickerResult.Removed -> showManualInputBlock(state.item)
                is PickerResult.Item -> showSuggestSearchItem(state.item)
                is PickerResult.Multiple -> showSuggestedItems(state.items)
                is PickerResult.NotFound -> hideFoundItem()
                is PickerResult.Done -> collapseOrDismiss()
            }
        )
    }

    /**
     * Builds the scanner block and subscribes to barcodes for the given item.
     */
    fun initScanning(item: PickerItem?, @StringRes labelRes: Int) {
        // Scanner block layout
        scannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558429, binding.container, true)
        // Starting here as well as in onResume covers the case where onResume ran before the block
        // existed.
        scannerBinding?.barcodeView?.start(barcodeListener, cameraPermissionHandler)
        scannerBinding?.buttonCancel?.hide()
        scannerBinding?.textScanBarcode?.text = getString(labelRes)
        stopBarcodes?.invoke()
        // throttleFirst lets the first barcode through and drops the rest for 3 s, so reads at 0
        // s, 1 s, 2.5 s and 3.2 s reach the presenter only at 0 s and 3.2 s.
        disposables.add(
            barcodeListener.barcodes()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe({
                    // This is the item passed when the block was inflated; showScanning reuses
                    // an attached binding and subscribes again only when it inflates the block anew.
                    presenter.checkBarcode(it, item)
                }, {
                    Timber.e(it)
                    // An error ends the Rx stream, so no further barcodes arrive until
                    // initScanning subscribes again.
                    presenter.onError(it)
                }).also { s -> stopBarcodes = { s.dispose() } }
        )
        scannerBinding?.let {
            disposables.add(
                it.buttonAddManually.throttledClicks {
                    // Manual entry is started through onPickerItemRemoved with the same item the
                    // block was inflated for.
                    presenter.onPickerItemRemoved(item)
                }
            )
        }
    }

    fun showScanning(item: PickerItem?, @StringRes labelRes: Int) {
        // The first call inflates and wires the scanner block through initScanning; later calls
        // only reset the error and label on the existing block while it is still in the container.
        scannerBinding?.takeIf { it.root.parent != null }?.let {
            with(it) {
                containerScanError.invisible()
                textScanBarcode.text = getString(labelRes)
                textScanBarcode.show()
            }
        } ?: run {
            // Inflation attaches to the container, so any other block is removed first to leave
            // only the scanner.
            binding.container.removeAllViews()
            initScanning(item, labelRes)
        }
    }

    fun showCameraAccessDenied() {
        scannerBinding?.let {
            // Hiding the corners leaves only the error text, which is set on the next line.
            it.hideCameraFrameCorners()
        }
        // R.string.msg_camera_access_denied
        showErrorMessage(getString(2131886351))
    }

    /**
     * Nothing happens without a context or an inflated scanner block.
     */
    fun showManualEntryMode() {
        context?.let { cxt ->
            scannerBinding?.let {
                with(it) {
                    // The button is enabled while invisible, so it is ready once it is shown
                    // again.
                    setCameraFrameColor(ContextCompat.getColor(cxt, 2131099968))
                    buttonAddManually.invisible()
                    buttonAddManually.enable()
                    textScanBarcode.hide()
                    progress.show()
                }
            }
        }
    }

    fun BlockScannerBinding.setCameraFrameColor(@ColorInt color: Int) {
        // SRC_IN replaces each corner image's colours with the given colour while keeping its
        // alpha shape.
        arrayListOf(cameraFrameTopLeft, cameraFrameTopRight, cameraFrameBottomLeft, cameraFrameBottomRight)
            .forEach {
                it.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
    }

    fun BlockScannerBinding.hideCameraFrameCorners() {
        cameraFrameTopLeft.hide()
        cameraFrameTopRight.hide()
        cameraFrameBottomLeft.hide()
        cameraFrameBottomRight.hide()
    }

    /**
     * Only acts on the scanner block; on any other block the message is not shown.
     */
    fun showErrorMessage(message: String) {
        scannerBinding?.let {
            with(it) {
                containerScanError.show()
                textScanError.text = message
                // The label is hidden so the error takes its place; showScanning later hides the
                // error and shows the label again.
                textScanBarcode.hide()
            }
        }
    }

    /**
     * Without a context the container is left as is, and the new adapter goes to whatever
     * suggestBinding held before, if anything.
     */
    fun showSuggestedItems(items: List<PickerItemViewModel>) {
        if (context != null) {
            scannerBinding?.barcodeView?.stopScanning()
            binding.container.removeAllViews()
            // Suggested items layout
            suggestBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558432, binding.container, true)
        }

        // A new controller is made per call, and its item clicks go to the same presenter handler
        // as the single-suggestion row.
        val suggestedItemsController = ScannerPickerSuggestedItemsController()
        suggestBinding?.recyclerView?.adapter = suggestedItemsController.adapter
        disposables.add(
            suggestedItemsController.clickListener.subscribe(
                { presenter.suggestManuallyInputClick(it) },
                Timber::e
            )
        )

        suggestedItemsController.setData(items)
    }

    /**
     * Suggestions are cleared by swapping blocks instead, so this callback does nothing.
     */
    override fun hideSuggestions() = Unit

    fun showManualInputBlock(item: PickerItem?) {
        val context = context ?: return

        // The camera is stopped before its block is detached, because removing the views alone
        // does not call stopScanning.
        scannerBinding?.barcodeView?.stopScanning()
        binding.container.removeAllViews()

        // Manual search input layout
        manualInputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558431, binding.container, true)
        manualInputBinding?.apply {
            // The item may be null here when the presenter had none to pass.
            setViewModel(ToggleIconModel(item, context))
            focusWithKeyboard(tvPaymentNumber)
            disposables.add(
                btnScanCard.throttledClicks {
                    // Sends the typed text together with the item this block was opened for.
                    presenter.onTextInput(tvPaymentNumber.text.toString(), item)
                }
            )
        }
    }

    /**
     * Does nothing unless the manual input block has been inflated.
     */
    fun showSuggestSearchItem(item: PickerItemViewModel) {
        manualInputBinding?.apply {
            scannerPickerViewModel.bind(item)
            scannerPickerViewModel.root.show()
            errorMessage.hide()
            disposables.add(
                scannerPickerViewModel.root.throttledClicks {
                    presenter.suggestManuallyInputClick(item.pickerItem)
                }
            )
        }
    }

    /**
     * Returns early without a context or an initial state, leaving the current block in place.
     */
    fun showBlockInputCount(item: PickerItem, itemCount: Int?, isNewItemForAdding: Boolean, allowPartial: Boolean) {
        val context = context ?: return
        val initialState = initialState ?: return
        scannerBinding?.barcodeView?.stopScanning()
        binding.container.removeAllViews()
        // Count input layout
        countInputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558430, binding.container, true)
        setPinViewVisibility(View.INVISIBLE)

        val inputCountViewModel = InputCountViewModel(item, itemCount, initialState, isNewItemForAdding, allowPartial, context)

        countInputBinding?.bind(inputCountViewModel)
        val data = PickerItemViewModel(item, false)
        countInputBinding?.pickerItem?.bind(data)
        // When the sheet is not yet expanded, keyboard focus waits for the expansion callback;
        // otherwise it is requested at once.
        if (behaviorState != BottomSheetBehavior.STATE_EXPANDED) {
            onStateChangedListener = object : CommonBottomSheetDialog.OnStateChangedListener {
                override fun onStateChanged(newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        getCountInputBinding()?.countEditText?.let {
                            focusWithKeyboard(it)
                        }
                    }
                }
            }
        } else {
            countInputBinding?.countEditText?.let {
                focusWithKeyboard(it)
            }
        }

        // Only the first count in each 500 ms window reaches the presenter, so a second emission
        // 200 ms after the first is dropped.
        disposables.add(
            inputCountViewModel.countChanges()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    { presenter.onWeightCountInput(it, isNewItemForAdding) },
                    Timber::e
                )
        )
    }

    /**
     * Loading is shown only on the count block's button and is ignored while other blocks are
     * displayed.
     */
    override fun showLoading() {
        countInputBinding?.loadingButton?.setLoading(true)
    }

    override fun hideLoading() {
        countInputBinding?.loadingButton?.setLoading(false)
    }

    /**
     * Asks the user to confirm a partly picked amount, choosing the message by whether the item is
     * weighted.
     */
    fun showConfirmationPartlyPickedItemDialog(
        pickerWeightCountData: PickerWeightCountData,
        isNewItemForAdding: Boolean
    ) {
        activity?.runIfNotFinished {
            val message = if (pickerWeightCountData.item.isWeighted) {
                getString(2131886356)
            } else {
                getString(2131886354)
            }
            // Only the confirming action calls the presenter, passing back the same data and
            // adding flag.
            PickerDialog(
                context = it,
                message = message,
                positiveText = ResourceProvider.getString(2131886147),
                negativeText = ResourceProvider.getString(2131886146),
                action = {
                    presenter.valueInputConfirmed(pickerWeightCountData, isNewItemForAdding)
                }
            ).show()
        }
    }

    /**
     * Errors are shown through showResult instead, so this view callback does nothing.
     */
    override fun showError(message: Int) = Unit

    override fun showMessage(message: String) = Unit

    override fun showEmpty() = Unit

    /**
     * Swaps the suggestion row for the error message inside the manual input block.
     */
    fun hideFoundItem() {
        manualInputBinding?.apply {
            scannerPickerViewModel.root.hide()
            errorMessage.show()
        }
    }

    companion object {

        /**
         * Stores the state under the same key that initialState reads.
         */
        fun newInstance(initialState: InitialScanningState): ScannerFragment {
            return ScannerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_INITIAL_STATE", initialState)
                }
            }
        }

    }
}
