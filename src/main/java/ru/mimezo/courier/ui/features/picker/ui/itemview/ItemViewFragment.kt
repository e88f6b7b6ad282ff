/*
 * Shows one item of an order being picked and lets the picker act on it. The fragment injects its
 * presenter with the order and item ids, binds a PickerItemViewModel when the presenter calls
 * showItem, and loads the item picture with Glide. Debounced button clicks go to the presenter,
 * which calls back into view methods that open reason dialogs or a ScannerFragment in a state
 * matching the chosen action. Every reason dialog goes through showDialogWithReasons, and dialog
 * methods run inside activity?.runIfNotFinished, so no dialog is built while the fragment has no
 * activity.
 */
package ru.mimezo.courier.ui.features.picker.ui.itemview

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState
import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerFragment
import ru.mimezo.courier.ui.features.picker.ui.views.dialogs.PickerDialog
import ru.mimezo.courier.utils.debouncedClicks
import ru.mimezo.courier.utils.gone
import ru.mimezo.courier.utils.resolveImage
import unnamed.ActionItem
import unnamed.BaseMvpFragment
import unnamed.ComponentModule
import com.bumptech.glide.Glide as GlideApp
import unnamed.ImageLoader
import unnamed.ImageViewer
import unnamed.ItemView
import unnamed.ItemViewComponent
import unnamed.ItemViewPresenter
import unnamed.PickerItem
import unnamed.PickerItemViewModel
import unnamed.PickerListActionsDialog
import unnamed.PriceFormatter
import unnamed.ResourceProvider
import unnamed.ToolbarInfo
import unnamed.ViewModelBinding
import unnamed.RxExtensionsKt.addDisposable
import unnamed.itemId
import unnamed.orderId
import unnamed.runIfNotFinished
import unnamed.AndroidExtensionsKt.screenWidth
import unnamed.withArguments

/**
 * The orderId and itemId used throughout are the imported extension properties; newInstance is the
 * factory that stores both ids as arguments under ORDER_ID_KEY and ITEM_ID_KEY.
 */
class ItemViewFragment : BaseMvpFragment<ViewModelBinding, ItemViewPresenter>(), ItemView {

    /**
     * Left empty; click wiring happens in onViewCreated through processUserClicks.
     */
    override fun setupViews() {
    }

    override fun getToolbarInfo(): ToolbarInfo {
        return ToolbarInfo().apply {
            title = ResourceProvider.getString(R.string.order_picker_item_screen_title)
        }
    }

    override fun getLayoutId() = R.layout.fragment_item_view

    override fun initData() {
        // Builds the component for this order and item and injects it, which supplies the
        // presenter that onViewCreated and every click handler use.
        ItemViewComponent(ComponentModule.create(), orderId, itemId).inject(this)
    }

    /**
     * The presenter is attached (in super.onViewCreated) before initWithOrderId and showContent,
     * so that anything they push to the view, such as showItem, has a view to reach. Clicks are
     * wired only after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.initWithOrderId()
        presenter.showContent()
        processUserClicks()
    }

    override fun showSimpleScanner() {
        // Each scanner launch shows a ScannerFragment under the same "ScannerFragment" tag, built
        // from the fragment's own order and item ids.
        ScannerFragment.newInstance(InitialScanningState.SimpleScanningState(orderId, itemId))
            .show(requireFragmentManager(), "ScannerFragment")
    }

    override fun showSelectionDeleteReasonsDialog(reasons: List<ItemClarifyReason>, pickerItem: PickerItem) {
        // Picking a reason confirms deletion through the presenter; unlike the replace and clarify
        // paths, no scanner is opened here.
        showDialogWithReasons(getString(R.string.item_view_dialog_delete_reason_title), reasons) { reason ->
            presenter.onItemClarifyDeletionConfirmed(pickerItem, reason)
        }
    }

    /**
     * Opens the scanner in count-or-weight state rather than a dialog; changeItemCountButton also
     * calls this directly, without going through the presenter.
     */
    override fun showChangeItemCountDialog(pickerItem: PickerItem) {
        ScannerFragment.newInstance(InitialScanningState.ChangeItemCountOrWeightState(orderId, itemId))
            .show(requireFragmentManager(), "ScannerFragment")
    }

    override fun showSelectionReplaceReasonsDialog(reasons: List<ItemClarifyReason>, pickerItem: PickerItem) {
        // The chosen reason is tracked first, then carried into ReplaceScanningState, so the
        // scanner session knows why the item is being replaced.
        showDialogWithReasons(getString(R.string.item_view_dialog_replace_reason_title), reasons) { reason ->
            presenter.trackItemAction(pickerItem, reason)
            ScannerFragment.newInstance(InitialScanningState.ReplaceScanningState(orderId, itemId, reason))
                .show(requireFragmentManager(), "ScannerFragment")
        }
    }

    override fun showPickedItemSelectionReplaceReasonsDialog(reasons: List<ItemClarifyReason>, pickerItem: PickerItem) {
        // Same flow as the replace dialog above, but the reason goes into
        // ReplacePickedItemScanningState, for an item that has already been picked.
        showDialogWithReasons(getString(R.string.item_view_dialog_replace_reason_title), reasons) { reason ->
            presenter.trackItemAction(pickerItem, reason)
            ScannerFragment.newInstance(InitialScanningState.ReplacePickedItemScanningState(orderId, itemId, reason))
                .show(requireFragmentManager(), "ScannerFragment")
        }
    }

    override fun showSelectionClarifyReasonsDialog(reasons: List<ItemClarifyReason>, pickerItem: PickerItem) {
        val dialogTitle = getString(R.string.item_view_dialog_clarify_reason_title)
        showDialogWithReasons(dialogTitle, reasons) { reason ->
            presenter.trackItemReasonSelected(pickerItem, reason)
            // Clarify tracks the choice with trackItemReasonSelected instead of trackItemAction
            // before opening the scanner in ClarifyScanningState.
            ScannerFragment.newInstance(InitialScanningState.ClarifyScanningState(orderId, itemId, reason))
                .show(requireFragmentManager(), "ScannerFragment")
        }
    }

    override fun showScanRemainingItems() {
        ScannerFragment.newInstance(InitialScanningState.ScanRemainingItemsState(orderId, itemId))
            .show(requireFragmentManager(), "ScannerFragment")
    }

    override fun showFreshnessDialog(item: PickerItem, message: String) {
        activity?.runIfNotFinished {
            // Single-button dialog: the fourth argument is null, and tapping the "ok_i_read"
            // button hands the same item back to presenter.onPrimaryActionClick.
            val reasonsDialog = PickerDialog(
                it,
                message,
                ResourceProvider.getString(R.string.ok_i_read),
                null,
                action = {
                    presenter.onPrimaryActionClick(item)
                }
            )
            reasonsDialog.show()
        }
    }

    override fun showOrderCancelled() {
        activity?.runIfNotFinished {
            val description = ResourceProvider.getString(R.string.order_canceled)
            val infoText = ResourceProvider.getString(R.string.move_to_next_screen)
            // The only button asks the presenter to close the screen, so the picker cannot keep
            // working on a cancelled order from here.
            val reasonsDialog = PickerDialog(
                context = it,
                message = description,
                positiveText = infoText,
                action = {
                    presenter.closeScreen()
                }
            )
            reasonsDialog.show()
        }
    }

    /**
     * Each subscription goes into disposables, which owns its lifetime. Most handlers read
     * pickerItem from the bound view model, so a click before showItem has bound one does nothing;
     * removeItemButton is the exception and calls the presenter without an item.
     */
    fun processUserClicks() {
        addDisposable(disposables, dataBinding.imageView.debouncedClicks {
            dataBinding.viewModel?.pickerItem?.let(presenter::openItemDetails)
        })
        addDisposable(disposables, dataBinding.actionButton.debouncedClicks {
            dataBinding.viewModel?.pickerItem?.let(presenter::onItemClicked)
        })
        addDisposable(disposables, dataBinding.changeItemCountButton.debouncedClicks {
            dataBinding.viewModel?.pickerItem?.let(::showChangeItemCountDialog)
        })
        addDisposable(disposables, dataBinding.clarifyItemButton.debouncedClicks {
            dataBinding.viewModel?.pickerItem?.let(presenter::clickClarifyItem)
        })
        addDisposable(disposables, dataBinding.addItemButton.debouncedClicks {
            // The add button leads to the same presenter.onItemClicked as actionButton.
            dataBinding.viewModel?.pickerItem?.let(presenter::onItemClicked)
        })
        addDisposable(disposables, dataBinding.removeItemButton.debouncedClicks {
            presenter.clickDeleteItem()
        })
        addDisposable(disposables, dataBinding.replaceItemButton.debouncedClicks {
            dataBinding.viewModel?.pickerItem?.let(presenter::clickReplaceItem)
        })
        addDisposable(disposables, dataBinding.vendorCodeInfoCopy.debouncedClicks {
            // Only the item's sku is passed for copying, not the whole PickerItem.
            dataBinding.viewModel?.pickerItem?.let { presenter.copyArticle(it.item.sku) }
        })
    }

    override fun showErrorMessage() {
        // When the fragment is detached, context is null and no message is shown.
        context?.getString(R.string.simple_error)?.let(::showMessage)
    }

    /**
     * Builds one ActionItem per reason, titled with its text and carrying the reason as data. A
     * tap dismisses the dialog first and then runs positiveAction with that reason, so any scanner
     * opened by the action appears after the list has closed. An empty list gives a dialog with
     * only the title.
     */
    fun showDialogWithReasons(
        dialogTitle: String,
        clarifyReasons: List<ItemClarifyReason>,
        positiveAction: (reason: ItemClarifyReason) -> Unit
    ) {
        activity?.runIfNotFinished {
            val reasonsDialog = PickerListActionsDialog(
                context = it,
                message = dialogTitle,
                itemActions = clarifyReasons.map { reason ->
                    ActionItem(
                        title = reason.text,
                        data = reason,
                        onClick = { dialog: Dialog, data: ItemClarifyReason ->
                            dialog.dismiss()
                            positiveAction.invoke(data)
                        }
                    )
                }
            )
            reasonsDialog.show()
        }
    }

    override fun showFullscreenImage(images: List<String>) {
        context?.let { context ->
            // Assigned once the viewer is shown, so the overlay's close button can dismiss it
            var dismiss: (() -> Unit)? = null
            val barView = LayoutInflater.from(context)
                .inflate(R.layout.image_overlay_panel, null)
            barView.findViewById<View>(R.id.close_btn)?.setOnClickListener { dismiss?.invoke() }
            // The loader is called with each URL in images and loads it with Glide into the view
            // that ImageViewer supplies.
            val imageViewer = ImageViewer.Builder(context, images, ImageLoader<String> { view, image ->
                resolveImage(image, screenWidth(), screenWidth()).url
                GlideApp.with(context)
                    .load(image)
                    .into(view)
            }).run {
                // Background colour comes from the secondary colour resolved for this context.
                setBackgroundColor(PriceFormatter.ColorResolver(context).getSecondaryColor())
                setSwipeToDismiss(true)
                setOverlayView(barView)
                show()
            }
            // imageViewer holds the value returned by show(), the last expression inside run, so
            // dismiss can close exactly the viewer that was opened.
            dismiss = { imageViewer.dismiss() }
        }
    }

    override fun showItem(item: PickerItem, showTagByDefault: Boolean) {
        context?.let { context ->
            dataBinding.setViewModel(PickerItemViewModel(
                item,
                showTagByDefault
            ))

            // Wraps the single image URL in a list and drops it when empty; for example, an item
            // with imageUrl "" gives an empty list and takes the placeholder branch.
            val images = listOf(item.item.imageUrl).filter { it.isNotEmpty() }
            if (images.isNotEmpty()) {
                PriceFormatter.INSTANCE.loadImageResized(images.first(), R.dimen.image_list_placeholder_size, R.dimen.image_list_placeholder_size)
                // The listener hides the progress bar whether the load succeeds or fails, so the
                // spinner never stays on after Glide finishes.
                GlideApp.with(context)
                    .load(images.first())
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            dataBinding.progressBar.gone()
                            // Returning false lets Glide place the loaded drawable into imageView
                            // itself.
                            return false
                        }

                        // Returning false leaves failure handling to Glide. The progress indicator
                        // is hidden on this path as well.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            dataBinding.progressBar.gone()
                            return false
                        }
                    }).into(dataBinding.imageView)
            } else {
                // With no URL there is nothing to wait for, so the progress bar is hidden at once
                // and a local placeholder is shown.
                dataBinding.progressBar.gone()
                dataBinding.imageView.setImageResource(R.drawable.image_placeholder)
            }
        }
    }

    override fun showLoading() {
        // Loading is shown only on actionButton; other buttons stay as they are.
        dataBinding.actionButton.setLoading(true)
    }

    override fun hideLoading() {
        dataBinding.actionButton.setLoading(false)
    }

    companion object {
        fun newInstance(orderId: String, itemId: String): ItemViewFragment {
            // The two ids are stored as arguments under the keys ORDER_ID_KEY and ITEM_ID_KEY.
            return ItemViewFragment().withArguments(
                mapOf(
                    "ORDER_ID_KEY" to orderId,
                    "ITEM_ID_KEY" to itemId
                )
            )
        }
    }
}
