/*
 * Shows the items still to be picked for one order in a recycler view and passes taps on them to
 * the presenter. The order id given to newInstance is stored in the arguments. onViewCreated reads
 * it back, attaches the controller's adapter and asks the presenter to load the items. The
 * presenter answers through setItems, which hands the list to the controller, and item clicks go
 * from the controller to presenter.onItemClicked.
 */
package ru.mimezo.courier.ui.features.picker.ui.forpicking

import android.os.Bundle
import android.view.View
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.epoxy.PickerItemsController
import unnamed.BaseMvpFragment
import unnamed.ComponentModule
import unnamed.ForPickingPresenter
import unnamed.ItemDividerDecoration
import unnamed.ItemListView
import unnamed.ListBindingBase
import timber.log.Timber
import unnamed.PairFactory
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.requireOrderId as getOrderIdArgument
import unnamed.withArguments as putArguments
import unnamed.toBundle

class ForPickingFragment : BaseMvpFragment<ListBindingBase, ForPickingPresenter>(), ItemListView {

    @Inject
    lateinit var controller: PickerItemsController

    override fun getLayoutId() = R.layout.fragment_for_picking

    override fun initData() {
        // Must run before onViewCreated reads the injected controller, otherwise the lateinit
        // property throws.
        ComponentModule.component().inject(this)
    }

    override fun setupViews() {}

    override fun allowsBack(): Boolean = false

    fun isBottomNavigationVisible(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed layout's recycler view no longer holds it;
        // onViewCreated attaches it again for the next view.
        dataBinding.recyclerView.adapter = null
    }

    override fun getToolbarInfo() = ToolbarInfo()

    override fun isToolbarEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.recyclerView.adapter = controller.adapter
        dataBinding.recyclerView.addItemDecoration(ItemDividerDecoration(view.context))
        getOrderIdArgument().let {
            presenter.loadOrderItems(it)
        }
        // throttleFirst lets the first click through and drops the rest for 500 ms, so taps at 0
        // ms and 300 ms give one call. An error is logged and ends this subscription.
        disposables.addDisposable(
                controller.clicks
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(
                                { item -> presenter.onItemClicked(item) },
                                Timber::e
                        )
        )
    }

    override fun setItems(items: List<Any>) {
        controller.setData(items)
    }

    companion object {

        fun newInstance(orderId: String) = ForPickingFragment().putArguments(
                toBundle("ORDER_ID_KEY" to orderId)
        )
    }
}
