/*
 * Shows the hand-over screen for one order, shaped by a status string read from the fragment
 * arguments. Click subjects handed to the view models are throttled and forwarded to the
 * presenter, which calls back into the OrderDetailsView methods here to bind the order, list
 * racks, set the comment and update the timer text. Only the "packing" status shows the rack
 * section, feeds items to the Epoxy controller and keeps the comment.
 */
package ru.mimezo.courier.ui.features.orders.details.handover

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.details.BaseOrderFragment
import ru.mimezo.courier.ui.features.orders.details.handover.epoxy.RackItemsController
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.show
import timber.log.Timber
import unnamed.DurationFormatter
import unnamed.FragmentHandOverBinding as HandOverBinding
import ru.mimezo.courier.ui.features.orders.OrderPresenter
import unnamed.Order
import unnamed.OrderCardViewModel
import unnamed.OrderComponentHolder
import unnamed.OrderDetailsView
import unnamed.OrderItem
import unnamed.OrderItemViewModel
import unnamed.OrderModelBase
import unnamed.OrderItemViewModel2
import unnamed.PickerOrder
import io.reactivex.rxkotlin.plusAssign as addDisposable

class HandOverFragment : BaseOrderFragment<HandOverBinding, OrderPresenter>(), OrderDetailsView {

    /**
     * These subjects are passed into the view models in bindOrder, which push the clicked order
     * into them; the subscriptions are made in onViewCreated.
     */
    private val mapClicks = PublishSubject.create<OrderModelBase>()
    private val phoneClicks = PublishSubject.create<OrderModelBase>()
    private val editClicks = PublishSubject.create<OrderModelBase>()

    /**
     * Set in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var controller: RackItemsController

    // Falls back to "packing" when no status was passed in the arguments
    private val orderStatus by lazy {
        arguments?.getString("KEY_ORDER_STATUS") ?: "packing"
    }

    override fun initData() {
        OrderComponentHolder.getComponent().inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_hand_over

    override fun getButtonsBinding() = binding.controlsBlock

    override fun getOrderTimerView() = binding.statusBlock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateOrderStatus(orderStatus)
        // throttleFirst passes the first click and drops repeats within the next 500 ms, so a
        // double tap reaches the presenter once; errors are logged instead of crashing.
        disposables.addDisposable(mapClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.onOrderEmpty(it) }, Timber::e)
        )
        disposables.addDisposable(phoneClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.clickCourierPhone(it) }, Timber::e)
        )
        disposables.addDisposable(editClicks
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.clickEditPack(it) }, Timber::e)
        )

        binding.rackList.adapter = controller.adapter
    }

    override fun bindOrder(orderModel: OrderModelBase, pickerOrder: PickerOrder?, order: Order?) {
        binding.orderItem = OrderItemViewModel(orderModel, pickerOrder, order, editClicks)
        binding.orderCard = OrderCardViewModel(orderModel, pickerOrder, phoneClicks, null, null)
        binding.statusBlock.statusViewModel = OrderItemViewModel2(
            requireContext(),
            orderModel,
            orderTimerManager,
            pickerOrder
        )
        // orderStatus is read once per fragment, so every rebind applies the same visibility to
        // all three views.
        if (orderStatus == "packing") {
            binding.rackList.show()
            binding.dividerCommonRacks.show()
            binding.buttonEditPack.show()
        } else {
            binding.rackList.hide()
            binding.dividerCommonRacks.hide()
            binding.buttonEditPack.hide()
        }
    }

    override fun showItems(racks: List<OrderItem>) {
        // Outside packing the list is hidden, so the controller gets no data at all.
        if (orderStatus == "packing") {
            controller.setData(racks)
        }
    }

    override fun showComment(comment: String) {
        // orderCard is assigned in bindOrder; before that, the safe call drops the comment.
        binding.orderCard?.setComment(if (orderStatus != "packing") {
            ""
        } else {
            comment
        })
    }

    override fun showAction(timerTime: DurationFormatter) {
        // The sign is dropped and the result truncated: 150 or -150 seconds both give 2 minutes,
        // and 119 gives 1.
        val minutes = (abs(timerTime.seconds) / 60).toInt()
        val span = SpannableString(requireContext().getString(R.string.arrival_timer_picking, minutes))
        // The span covers the whole text, so all of it turns red.
        if (timerTime.isUnderTwoMinutes) {
            val color = ContextCompat.getColor(requireContext(), R.color.red)
            span.setSpan(
                ForegroundColorSpan(color),
                0,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.statusBlock.statusViewModel?.setStatusText(span)
    }

    companion object {

        fun newInstance(orderNumber: String, orderStatus: String): HandOverFragment {
            val fragment = HandOverFragment()
            val args = Bundle()
            // These keys must match the one read by orderStatus; the order number is stored but
            // not read in this class.
            args.putString("KEY_ORDER_NUMBER", orderNumber)
            args.putString("KEY_ORDER_STATUS", orderStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
