/*
 * Converts an API order response into a change-order result by passing its nested order model
 * through the injected order mapper and pairing the mapped order with the response status. The
 * mapper is supplied once through the constructor and reused for every call to apply.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.models.OrderModel;
import kotlin.jvm.internal.Intrinsics;

public final class ApiOrderConverter implements Mapper<ApiOrderModel, ChangeOrderResult> {

    public final OrderModelMapper orderMapper;

    @Override
    public ChangeOrderResult apply(ApiOrderModel apiOrderModel) {
        Intrinsics.checkParameterIsNotNull(apiOrderModel, "apiOrderModel");

        OrderModelMapper orderMapper = this.orderMapper;
        OrderModel orderModel = apiOrderModel.getOrderModel();
        // Throws at once if the nested order model is null, so the mapper never receives null.
        Intrinsics.checkExpressionValueIsNotNull(orderModel, "apiOrderModel.orderModel");
        OrderModelBase order = orderMapper.invoke(orderModel);
        // The status is copied straight from the API model, while the order goes through the
        // mapper first.
        return new ChangeOrderResult(
                apiOrderModel.getStatus(),
                order
        );
    }

    public ApiOrderConverter(OrderModelMapper orderMapper) {
        Intrinsics.checkParameterIsNotNull(orderMapper, "orderMapper");

        this.orderMapper = orderMapper;
    }
}
