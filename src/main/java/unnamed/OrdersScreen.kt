package unnamed

import androidx.fragment.app.Fragment
import ru.mimezo.courier.ui.features.orders.list.OrdersFragment

/** The orders list; with an order number it is the list beneath that order's screen. */
data class OrdersScreen @JvmOverloads constructor(val orderNumber: String = "") : FragmentScreenBase() {
    override fun createFragment(): Fragment = OrdersFragment.newInstance(orderNumber)
}
