/*
 * Filled by Gson: the private fields have no setters and are read through the two getters. Each is
 * null when its key is missing from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import ru.mimezo.courier.ui.features.orders.models.OrderModel;

public final class ApiOrderModel {
    @SerializedName("status")
    private String status;

    @SerializedName("order")
    private OrderModel orderModel;

    public final String getStatus() {
        return this.status;
    }

    public final OrderModel getOrderModel() {
        return this.orderModel;
    }
}
