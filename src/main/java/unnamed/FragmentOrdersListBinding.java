/*
 * Declares the views of the fragment_orders_list layout: two included bindings (backEndError and
 * ordersListStub) and six plain views. It has no variables or setters, so subclasses only rebind
 * the includes. Each view is kept as a public final field.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout fragment_orders_list: the orders list with the shift header, the empty-list message and the back-end error.
 */
public abstract class FragmentOrdersListBinding extends ViewDataBinding {
    public final ViewBackEndErrorBinding backEndError;
    public final View dividerShift;
    public final androidx.recyclerview.widget.RecyclerView orderList;
    public final EmptyListStubBinding ordersListStub;
    public final android.widget.LinearLayout shiftContainer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;
    public final android.widget.TextView textShiftTimeRange;
    public final android.widget.TextView textUnplannedShift;

    protected FragmentOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBackEndErrorBinding backEndError, View dividerShift, androidx.recyclerview.widget.RecyclerView orderList, EmptyListStubBinding ordersListStub, android.widget.LinearLayout shiftContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh, android.widget.TextView textShiftTimeRange, android.widget.TextView textUnplannedShift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backEndError = backEndError;
        // Only the two include bindings are registered as contained; the other fields are plain
        // views.
        setContainedBinding(this.backEndError);
        this.dividerShift = dividerShift;
        this.orderList = orderList;
        this.ordersListStub = ordersListStub;
        setContainedBinding(this.ordersListStub);
        this.shiftContainer = shiftContainer;
        this.swipeToRefresh = swipeToRefresh;
        this.textShiftTimeRange = textShiftTimeRange;
        this.textUnplannedShift = textUnplannedShift;
    }
}
