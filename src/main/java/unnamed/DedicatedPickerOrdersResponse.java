/*
 * Gson target of the dedicated picker orders answer; getOrders returns null when "orders" is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.mimezo.courier.ui.features.orders.models.OrderModel;

public final class DedicatedPickerOrdersResponse {
    @SerializedName("orders")
    private List<OrderModel> orders;

    public final List<OrderModel> getOrders() {
        return this.orders;
    }
}
