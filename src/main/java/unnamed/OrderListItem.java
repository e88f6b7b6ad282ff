/*
 * A list item whose id is a fresh random UUID for each instance. Binding and unbinding only check
 * that the binding is non-null, and the layout resource is fixed.
 */
package unnamed;

import java.util.UUID;

import ru.mimezo.courier.ui.features.orders.models.OrderModel;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListItem extends BaseItem<OrderModel, BaseDataBinding> {

    public OrderListItem() {
        super(null);
        setId(UUID.randomUUID().toString());
    }

    @Override
    public void onBindItem(BaseDataBinding baseDataBinding) {
        // Throws if the binding is null; nothing else is bound.
        Intrinsics.checkParameterIsNotNull(baseDataBinding, "binding");
    }

    @Override
    public void onUnbindItem(BaseDataBinding baseDataBinding) {
        Intrinsics.checkParameterIsNotNull(baseDataBinding, "binding");
    }

    @Override
    public int getLayoutRes() {
        return 2131558550;
    }
}
