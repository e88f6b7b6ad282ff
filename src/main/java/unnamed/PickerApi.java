/*
 * Retrofit interface in which each method is one HTTP call under api/v2/picker. Calls whose answer
 * has a body return an RxJava Single, and calls without one return a Completable. The {orderId}
 * path segment is filled from the orderId argument, and each @Body object is serialized as the
 * request body. Picking, packing and handing each have a start and a finish endpoint. All six take
 * only an OrderId, except finishPicking and finishPacking, which send their own request types.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The picker's order flow: picking, the cart, receipt, packing and handing.
 */
public interface PickerApi {

    /**
     * Fetches the whole order; the same id also names the cart and the item endpoints below.
     */
    @GET("api/v2/picker/orders/{orderId}")
    Single<PickerOrderResponse> getPickerOrder(@Path("orderId") String orderId);

    @POST("api/v2/picker/picking/start")
    Completable startPicking(@Body OrderId orderId);

    @POST("api/v2/picker/picking/finish")
    Completable finishPicking(@Body FinishPickingRequest request);

    /**
     * Sends the cart by PUT and gets back the cart that the server then holds, in the same type.
     */
    @PUT("api/v2/picker/orders/{orderId}/cart")
    Single<CartPickerOperation> putPickerCart(@Path("orderId") String orderId, @Body CartPickerOperation operation);

    /**
     * Reads the cart alone, without reloading the whole order.
     */
    @GET("api/v2/picker/orders/{orderId}/cart")
    Single<CartPickerOperation> getPickerCart(@Path("orderId") String orderId);

    @PUT("api/v2/picker/cart-confirmation")
    Single<CartConfirmationResponse> putCartConfirmation(@Body CartConfirmationRequest request);

    /**
     * The order id travels in the body here, not in the path.
     */
    @POST("api/v2/picker/items/search")
    Single<PickerItemsInfoResponse> getPickerItems(@Body PickerItemsRequest request);

    /**
     * Adding items only signals success or failure, while replacing returns a body describing the
     * replacement.
     */
    @POST("api/v2/picker/orders/{orderId}/items")
    Completable addItemsInPickingOrder(@Path("orderId") String orderId, @Body AddItemsRequest request);

    @POST("api/v2/picker/orders/{orderId}/items/replace")
    Single<ReplaceItemResponse> replaceItemsInPickingOrder(@Path("orderId") String orderId, @Body ReplaceItemsRequest request);

    @POST("api/v2/picker/orders/{orderId}/receipt")
    Completable postPickerReceipt(@Path("orderId") String orderId, @Body PickerReceiptRequest request);

    @POST("api/v2/picker/packing/start")
    Completable startPacking(@Body OrderId orderId);

    @POST("api/v2/picker/packing/finish")
    Completable finishPacking(@Body FinishPackingOperation operation);

    @PUT("api/v2/picker/packets")
    Completable putOrderPackets(@Body PutOrderPacketsOperation operation);

    @POST("api/v2/picker/handing/start")
    Completable startHanding(@Body OrderId orderId);

    @POST("api/v2/picker/handing/finish")
    Completable finishHanding(@Body OrderId orderId);
}
