/*
 * Builds the mixed row list for an order's picked-items screen and handles taps on its items.
 * showContent zips three Singles: the processed picked items, the unavailable items and the
 * picking record. It joins them in order: an optional banner, then the available section, then the
 * unavailable section, and passes the result to the view. buildItemsList splits picked items by
 * isSelectable. Non-selectable items go through the interactor's category grouping; selectable
 * ones are sorted newest action first. Each part gets a header only when it has items.
 */
package ru.mimezo.courier.ui.features.picker.ui.picked

import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.picker.PickerInteractor
import unnamed.AppRouter
import unnamed.PickerBanner as BannerItem
import unnamed.BasePresenter
import unnamed.ConfigProvider
import unnamed.ItemViewScreen
import unnamed.PickedHelper
import unnamed.PickedItem
import unnamed.PickedPresenter
import unnamed.PickedView
import unnamed.PickerExperiments
import unnamed.PickerItem
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.OrderListItemData as SectionHeader
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign as addDisposable
import unnamed.RxExtensionsKt.pairFactory
import unnamed.RxExtensionsKt.tripleFactory

class PickedPresenterImpl(
	private val router: AppRouter,
	private val pickerInteractor: PickerInteractor,
	private val schedulerProvider: SchedulerProvider,
	private val helper: PickedHelper,
	private val configProvider: ConfigProvider,
	private val abProvider: PickerExperiments
) : BasePresenter<PickedView>(), PickedPresenter {

	override fun onDestroy() = Unit

	/**
	 * Zip waits for all three sources. If any of them fails, the whole result fails, the error is
	 * only logged and the view gets no items.
	 */
	override fun showContent(orderId: String) {
		val pickedItems = pickerInteractor
			.getPickedItems(orderId)
			.flatMap { pickedItems ->
				buildItemsList(orderId, pickedItems)
			}
		val lefts = pickerInteractor.getNotAvailableItems(orderId)
		val order = pickerInteractor.getPickingRecord(orderId)
		disposables.addDisposable(
			Single
				.zip(pickedItems, lefts, order, tripleFactory())
				.map { (pItems, lItems, order) ->
					sequence<Any> {
						// A per-brand banner text from the experiments provider is used when it is
						// non-null. Otherwise the configured default text is used.
						if (order.requireApproval) {
							yield(
								BannerItem(
									message = abProvider.getBannerText(order.brandId)
										?: configProvider.defaultBannerText
								)
							)
						}
						// For example, with no approval required, 3 picked items and 0 unavailable
						// items, the list is one header plus 3 items, 4 entries in all.
						if (pItems.isNotEmpty()) {
							yield(SectionHeader(helper.availableItemsTitle(), false, false))
							yieldAll(pItems)
						}
						if (lItems.isNotEmpty()) {
							yield(SectionHeader(helper.unavailableItemsTitle(), false, true))
							yieldAll(lItems)
						}
					}.toList()
				}
				.subscribeOn(schedulerProvider.computation())
				.observeOn(schedulerProvider.io())
				.subscribe { items, error ->
					if (items != null) {
						view?.showItems(items)
					} else {
						Timber.e(error)
					}
				}
		)
	}

	override fun onItemClick(item: PickerItem) {
		router.navigateTo(ItemViewScreen(item.item.orderId, item.item.id))
	}

	private fun buildItemsList(
		orderId: String,
		items: List<PickedItem>
	): Single<List<Any>> {

		val clarifyItems = mutableListOf<PickedItem>()
		val confirmedItems = mutableListOf<PickedItem>()

		// Selectable items count as confirmed; every other item goes to the clarify group.
		items.forEach { pickedItem ->
			if (pickedItem.isSelectable) {
				confirmedItems.add(pickedItem)
			} else {
				clarifyItems.add(pickedItem)
			}
		}

		/* Группируем товары для уточнения по категориям. */
		val groupedClarifyItems = pickerInteractor.groupItemsByCategory(orderId, clarifyItems)

		/* Товары подтверждены. Сортируем их лишь по времени последнего действия с ними. */
		val groupedConfirmedItems: Single<List<PickedItem>> =
			Single.just(confirmedItems.sortedWith(ActionTimeComparator()))

		// For example, clarify [a] and confirmed [c] give [clarify header, a, good-part header,
		// c]. Clarify [] and confirmed [c] give just [c], because hasClarifyHeader stays false
		// unless the grouped list already holds a header.
		return groupedClarifyItems
			.zipWith(groupedConfirmedItems, pairFactory())
			.map { (clarifyItems, confirmedItems) ->
				// проставляем заголовки секциям
				val newClarifyItems: List<Any> =
					clarifyItems.addSectionHeader(true, R.string.header_wanna_thin)

				// заголовок подтвержденных товаров ставим, только если выше уже есть заголовок
				val hasClarifyHeader = newClarifyItems.any { it is SectionHeader }

				val newConfirmedItems =
					confirmedItems.addSectionHeader(
						startFromNewLine = hasClarifyHeader,
						headerRes = R.string.header_good_part,
						isAfterDoubt = true
					)

				newClarifyItems + newConfirmedItems
			}
	}

	/**
	 * Returns a new list with the header in front only when the list is non-empty and
	 * startFromNewLine is true. In every other case the receiver is returned unchanged.
	 */
	private fun List<Any>.addSectionHeader(
		startFromNewLine: Boolean,
		headerRes: Int,
		isAfterDoubt: Boolean = false
	): List<Any> {
		if (isNotEmpty() && startFromNewLine) {
			val title = ResourceProvider.getString(headerRes)
			return listOf(SectionHeader(title, isAfterDoubt, false)) + this
		}
		return this
	}

	/**
	 * The arguments are swapped, so later actionTime values sort first: 5, 9, 7 become 9, 7, 5.
	 * sortedWith is stable, so ties keep their input order.
	 */
	private class ActionTimeComparator<T : PickedItem> : Comparator<T> {
		override fun compare(o1: T, o2: T): Int {
			return compareValues(o2.actionTime, o1.actionTime)
		}
	}
}
