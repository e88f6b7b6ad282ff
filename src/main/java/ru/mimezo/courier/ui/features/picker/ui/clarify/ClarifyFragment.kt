/*
 * Shows one order's list of clarify items, with a client row for calling, and hands user actions
 * to the presenter. It injects its dependencies in initData. In onViewCreated it attaches the
 * controller's adapter, asks the presenter to load content for fragmentOrderId, and subscribes to
 * the controller's click streams. The presenter sends lists back through showItems, which passes
 * them to the controller.
 */
package ru.mimezo.courier.ui.features.picker.ui.clarify

import android.os.Bundle
import android.view.View
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.epoxy.PickerItemsController
import timber.log.Timber
import unnamed.BaseMvpFragment
import unnamed.ClarifyBinding
import unnamed.ClarifyPresenter
import unnamed.ClarifyView
import unnamed.ComponentModule
import unnamed.ItemDividerDecoration
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.orderId as fragmentOrderId
import unnamed.withArguments as putArguments
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ClarifyFragment : BaseMvpFragment<ClarifyBinding, ClarifyPresenter>(), ClarifyView {

    /**
     * Filled by initData through the component; being lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var controller: PickerItemsController

    override fun getToolbarInfo(): ToolbarInfo = ToolbarInfo()

    override fun isToolbarEnabled(): Boolean = false

    override fun hasEnterTransition(): Boolean = false

    override fun initData() {
        ComponentModule.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.itemList.adapter = controller.adapter
        dataBinding.itemList.addItemDecoration(ItemDividerDecoration(view.context))

        presenter.showContent(fragmentOrderId)
        // throttleFirst passes the first click and drops any others for 500 ms, so taps at 0 and
        // 200 ms open only one item. Errors are logged rather than crashing, and
        // compositeDisposable holds the subscription.
        compositeDisposable.addDisposable(
            controller.clicks
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.showItem(it) }, Timber::e)
        )
        compositeDisposable.addDisposable(
            controller.callButtonClicks
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ presenter.onCallClientClick(fragmentOrderId, it) }, Timber::e)
        )
    }

    override fun setupViews() {}

    override fun showItems(items: List<Any>) {
        controller.setData(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the list's reference to the controller's adapter so it is not kept after the view
        // is destroyed.
        dataBinding.itemList.adapter = null
    }

    override fun getLayoutId() = R.layout.fragment_clarify

    companion object {

        /**
         * The order id is stored under "ORDER_ID_KEY".
         */
        fun newInstance(orderId: String) = ClarifyFragment().putArguments(mapOf(
            "ORDER_ID_KEY" to orderId
        ))
    }
}
