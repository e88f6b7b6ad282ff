package unnamed;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The courier's orders: the list with its meta, and status transitions by order number.
 */
public interface OrderService {

    @GET("api/v2/orders")
    Observable<OrdersViewModel> getOrderCarts();

    @POST("api/v2/orders/{orderNumber}/status")
    Observable<ApiOrderResult> changeOrder(@Path("orderNumber") String orderNumber, @Body ChangeOrderRequest request);

    @POST("api/v2/orders/{orderNumber}/cancel")
    Observable<ApiOrderResult> cancelOrder(@Path("orderNumber") String orderNumber, @Body CancelOrderRequest request);
}
