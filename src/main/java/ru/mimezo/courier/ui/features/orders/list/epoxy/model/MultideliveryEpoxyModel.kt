/*
 * Draws one multi-order batch as an Epoxy item. The presenter is injected at construction and
 * attached while the item is bound. Each bind builds an OrderBatchViewModel that sends order
 * clicks to the controller's subject and button presses to clickButton. Button presses are
 * debounced and dropped while the button is loading, then handed to the presenter. Through
 * LoadingItem, the presenter can toggle the button's loading state.
 */
package ru.mimezo.courier.ui.features.orders.list.epoxy.model

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.multidelivery.MultideliveryItemPresenterImpl
import timber.log.Timber
import unnamed.BaseItem
import ru.mimezo.courier.BigfoodCourierApp
import unnamed.MultideliveryInjectorImpl
import unnamed.MultideliveryItemView as LoadingItem
import unnamed.MultiOrderItem
import unnamed.MultideliveryBinding
import unnamed.OrderModelBase as Order
import unnamed.OrderBatchViewModel
import unnamed.OrderState as OrderTimerManager
import io.reactivex.rxkotlin.plusAssign as addDisposable

class MultideliveryEpoxyModel(data: MultiOrderItem,
                              private val orderTimerManager: OrderTimerManager,
                              private val click: PublishSubject<Order.OrderModel2>) : BaseItem<MultiOrderItem, MultideliveryBinding>(data), LoadingItem {

  @Inject
  lateinit var presenter: MultideliveryItemPresenterImpl

  private val clickButton = PublishSubject.create<MultiOrderItem>()

  init {
    MultideliveryInjectorImpl.builder().setComponent(BigfoodCourierApp.getInstance().appComponent).build().inject(this)
    // Using itemId as the Epoxy id keeps the model matched to the same batch across rebuilds.
    setId(data.itemId)
  }

  override fun getDefaultLayout(): Int {
    return R.layout.item_multidelivery
  }

  override fun hideProgress() {
    binding.actionButton.isLoading = false
  }

  override fun bind(binding: MultideliveryBinding) {
    presenter.attachView(this, data.itemId)
    presenter.changingTime(data)
    // Only the last press in a burst passes, after 500 ms of quiet, delivered on the main thread.
    // It is then dropped if the button is loading at that moment.
    compositeDisposable.addDisposable(clickButton.debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .filter {
          !binding.actionButton.isLoading
        }
        .subscribe({
          presenter.clickButton(it)
        }, { Timber.e(it) }))
    val viewModel = OrderBatchViewModel(data, orderTimerManager, click, clickButton)
    binding.order = viewModel
    binding.firstItem.viewModel = viewModel.createFirstItem()
    binding.secondItem.viewModel = viewModel.createSecondItem()
    // Clears any loading state the bound view might still show.
    hideProgress()
  }

  override fun unbind(binding: MultideliveryBinding) {
    // Pairs with attachView in bind, using the same itemId.
    presenter.detachView(this, data.itemId)
  }

  override fun showProgress() {
    binding.actionButton.isLoading = true
  }

  /**
   * Refreshes only the view models on the current binding; it neither re-attaches the presenter
   * nor adds another click subscription.
   */
  override fun rebind() {
    val viewModel = OrderBatchViewModel(data, orderTimerManager, click, clickButton)
    binding.order = viewModel
    binding.firstItem.viewModel = viewModel.createFirstItem()
    binding.secondItem.viewModel = viewModel.createSecondItem()
  }
}
