package unnamed

import android.content.Context
import ru.mimezo.courier.R

/**
 * Texts of the orders list.
 */
class OrdersRepository(private val context: Context) {

    /**
     * The message over the empty list: waiting for orders while a shift is on or ahead, otherwise
     * a hint to take a shift.
     */
    fun buildSpiralMessage(shifts: List<CourierShift>, orders: List<OrderModelBase>): String =
        if (shifts.any { it.isEligibleShift() }) {
            context.getString(R.string.orders_spiral_waiting)
        } else {
            context.getString(R.string.orders_spiral_no_shift)
        }
}
