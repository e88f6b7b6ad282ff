/*
 * Drives the picking screen for one order: a tabbed pager of items, a toolbar that can show a
 * countdown and an add-item action, a bottom completion button and a QR confirmation panel for
 * handing the order over. The fragment mostly forwards lifecycle events and clicks to the
 * presenter together with key, and the presenter answers through the PickerView methods to fill
 * tabs, switch the completion button, open dialogs or start the scanner. The tab adapter is
 * created in onCreateView before onViewCreated asks for content. The selected tab id is written
 * into PickerViewState on save and on view destruction, and onViewCreated passes it back to
 * showContent.
 */
package ru.mimezo.courier.ui.features.picker.ui.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.dialogs.CommonBottomSheetDialog
import ru.mimezo.courier.ui.features.picker.ui.main.models.EmptyCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.NeedsHandingCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.NeedsPackingCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.NotEmptyCompleted
import ru.mimezo.courier.ui.features.picker.ui.main.models.ReceiptSentCompleted
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState
import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerFragment
import ru.mimezo.courier.ui.features.picker.ui.views.dialogs.PickerDialog
import ru.mimezo.courier.utils.disable
import ru.mimezo.courier.utils.enable
import ru.mimezo.courier.utils.hide
import ru.mimezo.courier.utils.onClickDebounced
import ru.mimezo.courier.utils.setVisible
import ru.mimezo.courier.utils.show
import unnamed.BaseMvpFragment
import unnamed.BottomDialogScreen
import unnamed.DialogScreen
import unnamed.DurationFormatter
import unnamed.HiddenCompleted
import unnamed.HintView
import unnamed.NamedValue
import unnamed.NavItem
import unnamed.NoneCompleted
import unnamed.NavigationCommand
import unnamed.PackingScreen
import unnamed.TabsPagerAdapter as PagerAdapter
import unnamed.PickerBinding
import unnamed.ComponentModule
import unnamed.PickerOrder
import unnamed.PickerPresenter
import unnamed.ResourceProvider as ResUtils
import unnamed.TabItem
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.initArguments
import unnamed.orderId as key
import unnamed.runIfNotFinished
import unnamed.getViewState as state
import unnamed.updateViewState as updateState

class PickerFragment : BaseMvpFragment<PickerBinding, PickerPresenter>(), PickerView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_picker
    }

    /**
     * Created in onViewCreated over pickerContainer and nulled in onDestroyView, so it never
     * outlives the view it is attached to.
     */
    var hintView: HintView? = null

    override fun getToolbarInfo(): ToolbarInfo {
        return ToolbarInfo().apply {
            menuRes = R.menu.menu_picker
            showBack = false
            showHome = false
            title = ResUtils.string(R.string.doing_order)
        }
    }

    /**
     * Puts back the plain title that getToolbarInfo sets, replacing any countdown text that
     * setTimer wrote into the same toolbar title.
     */
    fun setToolbarTitle() {
        toolbarHost.toolbar.title = ResUtils.string(R.string.doing_order)
    }

    /**
     * Opens the scanner whatever item was tapped, then lets the base class handle the item as
     * well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        showScanner()
        return super.onOptionsItemSelected(item)
    }

    override fun hideAddPickerItemMenu() {
        toolbarHost.toolbar.menu.findItem(R.id.menu_add_picker_item).isVisible = false
    }

    override fun showOrderCancelled() {
        // The dialog is skipped when there is no activity or when runIfNotFinished does not run
        // its block, and confirming it sends the user home through the presenter.
        activity?.runIfNotFinished {
            PickerDialog(
                context = it,
                title = ResUtils.string(R.string.order_canceled),
                message = ResUtils.string(R.string.order_not_valid_message),
                action = { presenter.openHome() }
            ).show()
        }
    }

    override fun setupViews() {
    }

    override fun initData() {
        ComponentModule.component().inject(this)
    }

    fun releaseComponent() {
        ComponentModule.release()
    }

    override fun setTimer(timerTime: DurationFormatter) {
        SpannableString(requireContext().getString(R.string.service_order_expiration_time, timerTime.formatted))
            .let {
                // If the text has no bullet, indexOf gives -1 and the span starts at 0, so the
                // whole title turns pink; with a bullet at index 10 the span covers index 11 to
                // the end.
                if (timerTime.isUnderTwoMinutes) {
                    // Highlight the part after the bullet separator
                    it.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.pink)),
                        it.indexOf('•') + 1,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                toolbarHost.toolbar.title = it
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle gives false, just like a missing flag inside it.
        presenter.initWithArgs(key, arguments?.getBoolean(NEED_SHOW_WAITING_FOR_CONFIRM_KEY) ?: false)

        disposables.addDisposable(
            dataBinding.bottomControls.controlButton
                .onClickDebounced { presenter.completePicking(key) }
        )

        // Passes the tab id saved earlier, or null on first creation, so the presenter can choose
        // which tab to open.
        presenter.showContent(
            key,
            state<PickerViewState>()?.selectedTabId
        )

        // The cast throws if pickerContainer is not a FrameLayout.
        hintView = HintView(dataBinding.pickerContainer as FrameLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupTabs runs only after super returns, because it works on dataBinding views that must
        // already exist.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setupTabs()
        }
    }

    override fun showHint(message: NavItem) {
        context?.let {
            hintView?.show(it, message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hintView?.hide()
        hintView = null

        // Calls the member updateState with no arguments, which saves the current tab before the
        // view goes away.
        updateState()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the scanner or other screens, not only on
        // first creation.
        presenter.checkAddItemAvailability(key)
    }

    fun setupTabs() = dataBinding.run {
        bottomControls.controlButton.setText(ResUtils.string(R.string.complete_order))
        // The completion button stays hidden until setCompleteState decides whether to show it.
        bottomControls.root.visibility = View.GONE

        val adapter = PagerAdapter(this@PickerFragment)

        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager, true)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the position from tabLayout rather than from tab; -1 means nothing is
                // selected, and the report to the presenter is skipped.
                val currentPosition = tabLayout.selectedTabPosition

                if (currentPosition >= 0) {
                    // getTabAt may return null for a position the adapter has no item for, and
                    // then nothing is reported.
                    val item = adapter.getTabAt(currentPosition) ?: return

                    presenter.onTabSelected(item, key)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }
        })
    }

    /**
     * Copies the id of the page shown in the pager into PickerViewState. The safe cast makes this
     * do nothing when no adapter is set, and a null tab item leaves the stored id unchanged.
     */
    fun updateState() {
        val position = dataBinding.viewPager.currentItem

        val adapter = dataBinding.viewPager.adapter as? PagerAdapter

        if (adapter != null) {
            val item = adapter.getTabAt(position)

            // The type argument and the lambda resolve this call to the imported updateViewState,
            // not to this member function.
            updateState<PickerViewState> {
                if (item != null) {
                    selectedTabId = item.id
                }
            }
        }
    }

    /**
     * Jumps straight to the page without the scroll animation.
     */
    override fun setCurrentTab(position: Int) {
        dataBinding.viewPager.setCurrentItem(position, false)
    }

    /**
     * The hard cast depends on setupTabs having installed the adapter in onCreateView.
     */
    override fun setTabs(tabItems: List<TabItem>) {
        (dataBinding.viewPager.adapter as PagerAdapter).setItems(tabItems)
    }

    override fun showLoading() {
        // Loading is shown only as a spinner on the proceed button of the QR panel.
        dataBinding.qrConfirm.btnProceed.setLoading(true)
    }

    override fun hideLoading() {
        dataBinding.qrConfirm.btnProceed.setLoading(false)
    }

    override fun hideQrConfirm() {
        dataBinding.qrConfirm.root.hide()
    }

    override fun showAddPickerItemMenu() {
        toolbarHost.toolbar.menu.findItem(R.id.menu_add_picker_item).isVisible = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        updateState()
    }

    /**
     * Reveals the QR panel and fills its button and text for the order kind. A tap on proceed asks
     * the presenter to confirm start of delivery or packing, and the presenter is then told to
     * begin waiting for the QR confirmation.
     */
    override fun showWaitingForConfirm(pickerOrder: PickerOrder) {
        dataBinding.qrConfirm.root.show()

        // PickerOrder (Java) has two cases: a courier's order, else a dedicated picker's.
        val titleTextId = when (pickerOrder) {
            is PickerOrder.CourierPickerOrder -> R.string.give_order_to_courier
            else -> R.string.hand_order_to_picker
        }
        dataBinding.qrConfirm.btnProceed.setTextButton(ResUtils.string(titleTextId))

        val textId = when (pickerOrder) {
            is PickerOrder.CourierPickerOrder -> R.string.tell_order_to_courier
            else -> R.string.hand_order_dedicated_picker_text
        }
        dataBinding.qrConfirm.text.text = ResUtils.string(textId)

        disposables.addDisposable(
            dataBinding.qrConfirm.btnProceed.onClickDebounced {
                presenter.confirmStartDeliveryOrPacking(pickerOrder)
            }
        )

        presenter.initWaitingForQrConfirm(pickerOrder)
    }

    /**
     * While success is false, the panel shows progress and the checking text and hides the proceed
     * button; when it turns true, the button and the order-kind instruction come back with the
     * larger text size resource.
     */
    override fun setConfirmState(
        success: Boolean,
        pickerOrder: PickerOrder
    ) {
        dataBinding.qrConfirm.text.show()
        dataBinding.qrConfirm.progress.setVisible(!success)
        dataBinding.qrConfirm.btnProceed.setVisible(success)

        val textId = if (success) when (pickerOrder) {
            is PickerOrder.CourierPickerOrder -> R.string.tell_order_to_courier
            else -> R.string.hand_order_dedicated_picker_text
        } else {
            R.string.checking
        }
        dataBinding.qrConfirm.text.text = ResUtils.string(textId)

        val textSizeId =
            if (success) R.dimen.picker_qr_confirm_wait_picker_text_size
            else R.dimen.picker_qr_confirm_wait_courier_text_size
        // The dimension is applied in raw pixels, so the resource value is used as given without
        // scaling it again.
        dataBinding.qrConfirm.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.dimen(textSizeId))
    }

    /**
     * Sets whether the completion button is shown and enabled for each state, labels it with the
     * state name and binds a tap handler for that state. Hidden and None hide and disable it,
     * Empty shows it disabled, and the rest show it enabled.
     */
    override fun setCompleteState(completeState: NamedValue) {
        when (completeState) {
            is NoneCompleted -> {
                dataBinding.bottomControls.root.hide()
                dataBinding.bottomControls.controlButton.disable()
            }
            is NotEmptyCompleted -> {
                dataBinding.bottomControls.root.show()
                dataBinding.bottomControls.controlButton.enable()
            }
            is EmptyCompleted -> {
                dataBinding.bottomControls.root.show()
                dataBinding.bottomControls.controlButton.disable()
            }
            is ReceiptSentCompleted, is NeedsPackingCompleted, is NeedsHandingCompleted -> {
                dataBinding.bottomControls.root.show()
                dataBinding.bottomControls.controlButton.enable()
            }
            is HiddenCompleted -> {
                dataBinding.bottomControls.root.hide()
                dataBinding.bottomControls.controlButton.disable()
            }
        }
        dataBinding.bottomControls.controlButton.setText(completeState.name)
        // A 500 ms throttle limits repeated taps. Receipt sent starts delivery, needs packing
        // opens the packing sheet, needs handing opens the handing screen, and any other state
        // completes picking.
        disposables.addDisposable(
            dataBinding.bottomControls.controlButton.onClickDebounced(throttle = 500L) {
                when (completeState) {
                    is ReceiptSentCompleted -> presenter.startDelivery(key)
                    is NeedsPackingCompleted -> showScreen(PackingScreen(key))
                    is NeedsHandingCompleted -> presenter.openHandingScreen(key)
                    else -> presenter.completePicking(key)
                }
            }
        )
    }

    /**
     * Each of the three screen types is shown as a bottom sheet on the parent fragment manager
     * under its own tag; other NavigationCommand types are ignored.
     */
    override fun showScreen(screen: NavigationCommand) {
        when (screen) {
            is DialogScreen -> (screen.fragment as CommonBottomSheetDialog<*>)
                .let { it.show(parentFragmentManager, it.tag) }
            is BottomDialogScreen -> (screen.fragment as CommonBottomSheetDialog<*>)
                .let { it.show(parentFragmentManager, it.tag) }
            is PackingScreen -> (screen.fragment as CommonBottomSheetDialog<*>)
                .let { it.show(parentFragmentManager, it.tag) }
        }
    }

    /**
     * The scanner starts in the adding state for this order with no second value and is shown on
     * the child fragment manager under a fixed tag.
     */
    override fun showScanner() {
        ScannerFragment
            .newInstance(
                InitialScanningState.AddingScanningState(key, null)
            ).show(
                childFragmentManager,
                "ScannerFragment"
            )
    }

    companion object {

        private const val ORDER_ID_KEY = "ORDER_ID_KEY"
        private const val NEED_SHOW_WAITING_FOR_CONFIRM_KEY = "NEED_SHOW_WAITING_FOR_CONFIRM_KEY"

        /**
         * Packs the order id and the confirmation flag as separate maps and adds a fresh
         * PickerViewState, which onViewCreated later reads for the saved tab id.
         */
        fun newInstance(orderId: String, needShowWaitingForConfirm: Boolean): PickerFragment {
            val fragment = PickerFragment()
            fragment.initArguments(
                mapOf(ORDER_ID_KEY to orderId),
                mapOf(NEED_SHOW_WAITING_FOR_CONFIRM_KEY to needShowWaitingForConfirm),
                PickerViewState()
            )
            return fragment
        }
    }
}
