/*
 * Shows a bottom sheet for packing one order, whose id comes from the fragment arguments.
 * initViews sets up the picker component with that id and injects the controller, which is
 * lateinit and so must be injected before onViewCreated reads it. onViewCreated attaches the
 * controller's adapter, starts the presenter and forwards throttled clicks from the list items and
 * the control button to the presenter. The presenter answers through the view callbacks, which
 * fill the list, set the title texts or open the cell-number and rack-comment sheets.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.ui.cell.CellNumberBottomSheet
import ru.mimezo.courier.ui.features.picker.ui.comment.RackCommentBottomSheet
import ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.PackUpOrderController
import timber.log.Timber
import unnamed.ComponentModule
import androidx.core.content.ContextCompat as ContextColors
import unnamed.DurationFormatter
import unnamed.MvpBottomSheetDialog
import unnamed.OrderBatchBinding
import unnamed.PackUpOrderPresenter
import unnamed.PackUpOrderView
import unnamed.ResourceProvider.dpToPx
import unnamed.PickerComponentProvider
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.withArguments

class PackUpOrderFragment : MvpBottomSheetDialog<OrderBatchBinding, PackUpOrderView, PackUpOrderPresenter>(),
    PackUpOrderView {

    companion object {
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"

        /**
         * The order id is stored under ORDER_ID_KEY and read back lazily by orderId on first use.
         */
        fun newInstance(orderId: String) = PackUpOrderFragment().withArguments(bundleOf(ORDER_ID_KEY to orderId))
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing, so the value is
     * never null.
     */
    private val orderId by lazy {
        arguments?.getString(ORDER_ID_KEY).orEmpty()
    }

    /**
     * Set by injection in initViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: PackUpOrderController
        @Inject set

    /**
     * backConsumed returns this flag, and nothing in this class changes it from true.
     */
    var ready: Boolean = true

    override val backConsumed: Boolean
        get() = ready

    override fun onBackPressedLocked() {
        presenter.onBackPressed()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_pack_up_order

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before presenter.onStart, so items the presenter pushes through
        // showItems have a list to land in.
        binding.recyclerView.adapter = controller.adapter
        // dpToPx turns 100 dp into pixels for the padding above the sheet.
        setBottomSheetTopPadding(dpToPx(100))
        presenter.onStart()
        // Clicks are bound after presenter.onStart, so the presenter has started before any click
        // reaches it.
        bindItemClicks()
    }

    /**
     * throttleFirst lets the first click in each window through and drops the rest, so two rack
     * taps 300 ms apart reach the presenter once; an error is logged by Timber and ends that
     * stream.
     */
    fun bindItemClicks() {
        disposables.addDisposable(
            controller.rackItemClicks
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.onRackSelected(it)
                }, Timber::e)
        )

        disposables.addDisposable(
            controller.cellItemClicks
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.onCellSelected(it)
                }, Timber::e)
        )

        // The counter buttons use a 100 ms window so fast repeated taps still count: taps at 0, 50
        // and 150 ms give two increments.
        disposables.addDisposable(
            controller.packageCountPlusClicks
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.onPackageCountPlusClick(it)
                }, Timber::e)
        )

        disposables.addDisposable(
            controller.packageCountMinusClicks
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.onPackageCountMinusClick(it)
                }, Timber::e)
        )

        disposables.addDisposable(
            controller.addCellItemClicks
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.onAddPackage(it)
                }, Timber::e)
        )

        disposables.addDisposable(
            RxView.clicks(binding.includedLayout.controlButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    presenter.onActionButtonClick()
                }, Timber::e)
        )
    }

    override fun releaseViews() {
        // Releases the component that initViews configured for this order.
        PickerComponentProvider.INSTANCE.release()
    }

    override fun initViews() {
        // The component is configured with the order id before inject, because injection comes
        // from the component built here.
        PickerComponentProvider.INSTANCE.configure(ComponentModule.component(), orderId)
        PickerComponentProvider.INSTANCE.component.inject(this)
    }

    override fun close() {
        collapseOrDismiss()
    }

    override fun onDataLoaded() = Unit

    override fun showLoading() {
        binding.includedLayout.controlButton.isEnabled = true
    }

    override fun hideLoading() {
        binding.includedLayout.controlButton.isEnabled = false
    }

    override fun onLoadingFinished() = Unit

    override fun showToast(errorId: Int) = Unit

    override fun onMessage(message: String?) = Unit

    override fun showItems(items: List<Any>) {
        // Hands the whole item list to the controller, which builds the rows from it.
        controller.setData(items)
    }

    override fun showItem(index: Int, orderId: Int?) {
        // this.orderId is the fragment's string id; the orderId parameter is a separate nullable
        // Int passed on as is.
        CellNumberBottomSheet.newInstance(this.orderId, index, orderId)
            .show(parentFragmentManager, "CellNumberBottomSheet")
    }

    override fun showMessage(title: String, subtitle: String?) {
        binding.titleView.text = title
        binding.subtitleView.text = subtitle
        binding.counterView.text = context?.getString(R.string.perfect_order_start)
    }

    override fun showTitle(orderId: String) {
        binding.titleView.text = context?.getString(R.string.packingUpCount)
        binding.subtitleView.text = context?.getString(R.string.packingUpOrder, orderId)
        binding.counterView.text = context?.getString(R.string.add_positions)
    }

    override fun showHint(text: String) {
        binding.includedLayout.controlButton.text = text
    }

    override fun showSubtitle(orderId: String) {
        // This sheet collapses or dismisses before the rack comment sheet is shown on the parent
        // fragment manager.
        collapseOrDismiss()
        RackCommentBottomSheet.newInstance(orderId).show(parentFragmentManager, "RackCommentBottomSheet")
    }

    override fun showError(timerTime: DurationFormatter) {
        val text = SpannableString(requireContext().getString(R.string.orderPacked, timerTime.formatted))
        // Only under two minutes is the part after the bullet coloured mint.
        if (timerTime.isUnderTwoMinutes) {
            // Colour the text after the bullet
            val start = text.indexOf('•')
            text.setSpan(
                ForegroundColorSpan(ContextColors.getColor(requireContext(), R.color.mint)), start + 1, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.titleView.text = text
    }
}
