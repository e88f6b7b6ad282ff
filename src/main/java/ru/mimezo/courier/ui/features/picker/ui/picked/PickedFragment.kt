/*
 * Shows one order's picked items as a RecyclerView list and forwards taps on them to the
 * presenter. When the view is created, the fragment attaches the injected controller's adapter,
 * asks the presenter to load content for the order, and subscribes to the controller's click
 * stream. The presenter returns the result through showItems, which hands it to the controller.
 * The controller is injected in initData and must be set before onViewCreated reads it.
 */
package ru.mimezo.courier.ui.features.picker.ui.picked

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.epoxy.PickerItemsController
import unnamed.BaseMvpFragment
import unnamed.ComponentModule
import unnamed.ItemSpacingDecoration
import unnamed.PickedPresenter
import unnamed.PickedView
import unnamed.RecyclerViewBinding3
import timber.log.Timber
import unnamed.ToolbarInfo
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.requireOrderId as fragmentScope
import unnamed.withArguments as withArgs
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PickedFragment : BaseMvpFragment<RecyclerViewBinding3, PickedPresenter>(), PickedView {

	companion object {
		/**
		 * Stores the order id in the arguments bundle. onViewCreated later passes fragmentScope()
		 * to the presenter as the order id.
		 */
		fun newInstance(orderId: String) =
			PickedFragment().apply { withArgs(bundleOf("ORDER_ID_KEY" to orderId)) }
	}

	override fun getToolbarInfo(): ToolbarInfo = ToolbarInfo()

	override fun isToolbarEnabled(): Boolean = false

	override fun getLayoutId(): Int = R.layout.fragment_picked

	@Inject
	lateinit var controller: PickerItemsController

	override fun initData() {
		ComponentModule.component().inject(this)
	}

	override fun setupViews() {
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dataBinding.recyclerView.adapter = controller.adapter
		dataBinding.recyclerView.addItemDecoration(ItemSpacingDecoration(view.context))
		presenter.showContent(fragmentScope())
		// throttleFirst forwards the first click and then drops any others for 500 ms. For
		// example, taps at 0, 200 and 600 ms reach the presenter at 0 and 600. An error is logged
		// and ends the subscription, so later clicks are ignored.
		disposables.addDisposable(controller.clicks
			/*
			 * Не позволяем переходить на другой экран дважды.
			 */
			.throttleFirst(500, TimeUnit.MILLISECONDS)
			.subscribe({ item -> presenter.onItemClick(item) }, Timber::e)
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The controller field outlives the view, so the adapter is detached here to let the
		// destroyed RecyclerView be released.
		dataBinding.recyclerView.adapter = null
	}

	override fun hasEnterTransition() = false

	fun isAnimationEnabled() = false

	/**
	 * The list mixes banners, section headers and item models, and the controller turns each into
	 * a row.
	 */
	override fun showItems(items: List<Any>) {
		controller.setData(items)
	}
}
