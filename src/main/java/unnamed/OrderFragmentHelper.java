/*
 * Stores an OrderState in a BaseOrderFragment's orderTimerManager field through one static method
 * taking the fragment and the state.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.features.orders.details.BaseOrderFragment;

public final class OrderFragmentHelper {

    public static <DATA_BINDING extends ViewDataBinding, PRESENTER extends OrderDetailsPresenter> void setState(BaseOrderFragment<DATA_BINDING, PRESENTER> object, OrderState orderState) {
        object.orderTimerManager = orderState;
    }
}
