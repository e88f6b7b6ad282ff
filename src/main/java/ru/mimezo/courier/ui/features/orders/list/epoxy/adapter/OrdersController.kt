/*
 * Turns a list of OrderItem into Epoxy models: a MultiOrderItem becomes a MultideliveryEpoxyModel,
 * and a SingleOrderItem becomes an OrderItemHolder wired to subjects that depend on the order's
 * status. The subjects pass clicks, errors, updates and removal requests to subscribers. The
 * controller listens to its own remove subject, so a removal builds a trimmed copy of the data and
 * passes it to setData, which runs buildModels again. Each build records where the separator
 * between active and new orders went.
 */
package ru.mimezo.courier.ui.features.orders.list.epoxy.adapter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.mimezo.courier.base.BaseEpoxyController
import ru.mimezo.courier.ui.features.orders.list.epoxy.model.MultideliveryEpoxyModel
import unnamed.OrderItemUiModel as BatchInfo
import unnamed.MultiOrderItem
import unnamed.OrderModelBase as Order
import ru.mimezo.courier.ui.features.orders.list.models.OrderItem
import unnamed.OrderItemHolder
import unnamed.OrderListItem
import unnamed.OrderState as OrderTimerManager
import unnamed.OrderUtils
import unnamed.SingleOrderItem

class OrdersController(private val orderTimerManager: OrderTimerManager) : BaseEpoxyController<List<OrderItem>>() {

  private val click = PublishSubject.create<BatchInfo>()
  private val clickMultidelivery = PublishSubject.create<Order.OrderModel2>()
  val remove = PublishSubject.create<Order>()
  val update = PublishSubject.create<Order>()
  val error = PublishSubject.create<String>()
  /**
   * Stays -1 when the last build added no separator; otherwise it holds the index in the data of
   * the item the separator was placed before.
   */
  var positionOfSpace = -1

  init {
    setDebugLoggingEnabled(true)
    setFilterDuplicates(true)
    // Because this subscription is made in init, any emission on remove, including one from an
    // item holder given this subject, rebuilds the list on the emitting thread.
    remove.subscribe {
      removeOrder(it)
    }
  }

  fun clicks(): PublishSubject<BatchInfo> {
    return click
  }

  fun clicksMultidelivery(): Observable<Order.OrderModel2> {
    return clickMultidelivery.hide()
  }

  fun errors(): PublishSubject<String> {
    return error
  }

  fun removeOrder(order: Order) {
    if(currentData == null)
    {
      return
    }
    val ordersList = arrayListOf<OrderItem>()
    // Works on a copy, so the list the controller currently holds is never changed in place.
    ordersList.addAll(currentData as List<OrderItem>)
    var positionToRemove = -1
    // only the first matching order is removed
    ordersList.forEachIndexed { i, orderItem ->
      when (orderItem) {
        is SingleOrderItem -> {
          // return@forEachIndexed only ends this element's lambda and the loop keeps going, so the
          // -1 check is what keeps the first match.
          if(positionToRemove == -1 && orderItem.order.orderNumber == order.orderNumber) {
            positionToRemove = i
            return@forEachIndexed
          }
        }
      }
    }
    // With no match, setData still gets an unchanged copy.
    if (positionToRemove != -1) {
      ordersList.removeAt(positionToRemove)
    }
    setData(ordersList)
  }

  override fun buildModels(data: List<OrderItem>?) {
    positionOfSpace = -1
    if (data == null || data.isEmpty()) return
    var firstFilter = false
    var hasActive = false
    var hasNew = false
    data.forEachIndexed { i, orderItem ->
      when (orderItem) {
        is MultiOrderItem -> MultideliveryEpoxyModel(orderItem, orderTimerManager, clickMultidelivery).addTo(this)
      }
      when (orderItem) {
        is SingleOrderItem -> {
          val item = OrderItemHolder(orderItem.order)
          when {
            // Invalid or cancelled orders get the remove subject instead of the click subject, and
            // they count as new for the separator.
            OrderUtils.isInvalid(orderItem.order) || orderItem.order.status == "cancelled" -> {
              item.setErrorSubject(error)
              item.setRemoveSubject(remove)
              hasNew = true
            }
            else -> {
              item.setErrorSubject(error)
              item.setClickSubject(click)
              // Any other status gets no screen key and sets neither flag, but the item still
              // receives the click subject.
              when (orderItem.order.status) {
                "accepted" -> {
                  item.setScreenKey("ARRIVE_TO_REST_FRAGMENT")
                  hasActive = true
                }
                "arrivedToRestaurant" -> {
                  item.setScreenKey("TAKE_ORDER_FRAGMENT")
                  hasActive = true
                }
                "new" -> {
                  item.setScreenKey("ACCEPT_ORDER_FRAGMENT")
                  item.setUpdateSubject(update)
                  hasNew = true
                }
                "taken" -> {
                  item.setScreenKey("DELIVER_FRAGMENT")
                  hasActive = true
                }
                "arrivedToClient" -> {
                  item.setScreenKey("GIVE_ORDER_FRAGMENT")
                  hasActive = true
                }
              }
            }
          }
          // a separator goes once between active and new orders
          if (!firstFilter && hasActive && hasNew) {
            positionOfSpace = i
            OrderListItem().addTo(this)
            firstFilter = true
          }
          item.addTo(this)
        }
      }
    }
  }
}
