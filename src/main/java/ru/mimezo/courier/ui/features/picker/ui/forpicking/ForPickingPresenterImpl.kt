/*
 * Loads an order's picking items, groups them by category for the list view and turns a tapped
 * item into navigation to its confirmation screen.
 */
package ru.mimezo.courier.ui.features.picker.ui.forpicking

import javax.inject.Inject
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import unnamed.AppException
import unnamed.BasePresenter2
import unnamed.ForPickingPresenter
import unnamed.ItemListView
import timber.log.Timber
import unnamed.PickerItem
import unnamed.ItemViewScreen
import unnamed.SchedulerProvider
import io.reactivex.rxkotlin.plusAssign as addDisposable

class ForPickingPresenterImpl @Inject constructor(
        private val router: AppException,
        private val pickerInteractor: PickerInteractor,
        private val schedulerProvider: SchedulerProvider
) : BasePresenter2<ItemListView>(), ForPickingPresenter {

    override fun onDestroy() {}

    override fun loadOrderItems(orderId: String) {
        disposables.addDisposable(
                pickerInteractor.getItemsForPicking(orderId)
                        .flatMap {
                            // Each fetched item list is grouped by category for the same order
                            // before it reaches the view.
                            pickerInteractor.groupItemsByCategory(orderId, it)
                        }
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                { view?.setItems(it) },
                                Timber::e
                        )
        )
    }

    override fun onItemClicked(item: PickerItem) {
        // The target screen is keyed by the wrapped item's order id and item id.
        router.confirmItem(ItemViewScreen(item.item.orderId, item.item.id))
    }
}
