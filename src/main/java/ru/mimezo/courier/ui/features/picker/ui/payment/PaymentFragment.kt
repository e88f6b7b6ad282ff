/*
 * Bottom sheet that lists an order's picked items with a payment summary and a countdown timer.
 * onViewCreated wires the button and list, then asks the presenter for content, and the presenter
 * pushes results back through showPaymentModel and showTimer. A button tap goes to
 * presenter.onReceiptScanned, which calls back closeViewForReceiptScan. That sets a dismiss action
 * to report the order result and then closes the sheet. onViewCreated reads the injected
 * controller, so the injection in initViews must have run by then.
 */
package ru.mimezo.courier.ui.features.picker.ui.payment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import javax.inject.Inject

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.epoxy.PickedItemsPaymentController
import ru.mimezo.courier.utils.setSafeClickListener

import unnamed.PaymentFragmentComponent
import unnamed.ComponentModule
import unnamed.DurationFormatter
import unnamed.ItemDividerDecoration
import unnamed.MvpBottomSheetDialog
import unnamed.PaymentPresenter
import unnamed.PaymentView
import unnamed.RecyclerItemBinding
import unnamed.ResourceProvider
import unnamed.ScreenUtils
import unnamed.StatusViewState
import unnamed.orderId
import unnamed.withArguments as putArgs

class PaymentFragment : MvpBottomSheetDialog<RecyclerItemBinding, PaymentView, PaymentPresenter>(), PaymentView {

    companion object {
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"

        /**
         * The order id is handed to putArgs under ORDER_ID_KEY rather than through a constructor
         * parameter.
         */
        fun newInstance(orderId: String): PaymentFragment {
            return PaymentFragment().putArgs(mapOf(ORDER_ID_KEY to orderId))
        }
    }

    @Inject
    lateinit var controller: PickedItemsPaymentController

    override fun releaseViews() {
    }

    override fun initViews() {
        PaymentFragmentComponent.builder().setComponent(ComponentModule.component()).build().inject(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_payment
    }

    override fun closeViewForReceiptScan() {
        // The action is assigned before collapseOrDismiss so it is already in place when the sheet
        // closes, and the result is then reported on dismissal.
        dismissAction = { presenter.sendOrderResult(orderId) }
        collapseOrDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            header.controlButton.setSafeClickListener {
                presenter.onReceiptScanned(orderId)
            }
            header.controlButton.text = ResourceProvider.getString(R.string.go_to_next_order)
            list.adapter = controller.adapter
            list.addItemDecoration(
                    ItemDividerDecoration(view.context)
            )
        }
        setBottomSheetTopPadding(ResourceProvider.dpToPx(80))
        // The width is the screen width minus a 32dp margin; if dpToPx(32) gives 96px, a 1080px
        // screen yields 984, which the presenter uses as the barcode width.
        val screenWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32)
        presenter.showContent(orderId, screenWidth)
    }

    override fun showPaymentModel(paymentViewModel: StatusViewState) {
        controller.setData(paymentViewModel.items)
        binding.setViewModel(paymentViewModel)
    }

    override fun showTimer(timerTime: DurationFormatter) {
        val spannable = SpannableString(
            requireContext()
                .resources
                .getString(R.string.payment_timer, timerTime.formatted)
        )
        if (timerTime.isUnderTwoMinutes) {
            // If the text has no '•', indexOf returns -1 and startIndex becomes 0, so the whole
            // timer text turns red.
            val startIndex = spannable.indexOf('•') + 1
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.tx_negative)),
                startIndex, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The sheet's title view (R.id.title) is the binding's footerText; its title field shows
        // the item count and total.
        binding.footerText.text = spannable
    }

    /**
     * Progress and error callbacks do nothing here; the presenter's subscriptions only log
     * failures.
     */
    override fun showProgress() {}

    override fun showError(message: String?) {}

    override fun showError(messageResId: Int) {}

    override fun hideProgress() {}
}
