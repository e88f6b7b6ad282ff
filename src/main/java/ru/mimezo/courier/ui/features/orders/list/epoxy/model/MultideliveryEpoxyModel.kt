package ru.mimezo.courier.ui.features.orders.list.epoxy.model

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.orders.multidelivery.MultideliveryItemPresenterImpl
import timber.log.Timber
import unnamed.BaseItem
import unnamed.ComponentHolder
import unnamed.LoadingItem
import unnamed.MultiOrderItem
import unnamed.MultideliveryBinding
import unnamed.OrderModelBase as Order
import unnamed.OrderBatchViewModel
import unnamed.OrderTimerManager
import io.reactivex.rxkotlin.plusAssign as addDisposable

class MultideliveryEpoxyModel(data: MultiOrderItem,
                              private val orderTimerManager: OrderTimerManager,
                              private val click: PublishSubject<Order.OrderModel2>) : BaseItem<MultiOrderItem, MultideliveryBinding>(data), LoadingItem {

  @Inject
  lateinit var presenter: MultideliveryItemPresenterImpl

  private val clickButton = PublishSubject.create<MultiOrderItem>()

  init {
    // Injection must happen before bind, because presenter is lateinit and bind uses it.
    ComponentHolder.appComponent().inject(this)
    setItems(data.orders)
  }

  override fun getDefaultLayout(): Int {
    return R.layout.multidelivery
  }

  override fun hideProgress() {
    binding.loadingButton.isLoading = false
  }

  override fun bind(binding: MultideliveryBinding) {
    presenter.attachView(this, data.orders)
    presenter.observeChangingTime(data)
    // Debounce passes only the last click of a burst within 500 ms. The filter then drops it while
    // the button shows loading.
    compositeDisposable.addDisposable(clickButton.debounce(500, TimeUnit.MILLISECONDS)
        .filter {
          !binding.loadingButton.isLoading
        }
        .subscribe({
          presenter.handleItemStatus(it)
        }, { Timber.e(it) }))
    val viewModel = OrderBatchViewModel(data, orderTimerManager, click, clickButton)
    binding.viewModel = viewModel
    binding.firstOrderMultidelivery.viewModel = viewModel.createFirstItem()
    binding.secondOrderMultidelivery.viewModel = viewModel.createSecondItem()
    // Every bind ends with the loading state cleared.
    hideProgress()
  }

  override fun unbind(binding: MultideliveryBinding) {
    presenter.detachView(this, data.orders)
  }

  override fun showProgress() {
    binding.loadingButton.isLoading = true
  }

  /**
   * Only the view models are rebuilt here. The presenter is not re-attached and no new click
   * subscription is added.
   */
  override fun rebind() {
    val viewModel = OrderBatchViewModel(data, orderTimerManager, click, clickButton)
    binding.viewModel = viewModel
    binding.firstOrderMultidelivery.viewModel = viewModel.createFirstItem()
    binding.secondOrderMultidelivery.viewModel = viewModel.createSecondItem()
  }
}
