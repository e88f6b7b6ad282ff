/*
 * Data-binding base for a layout made of five included sub-layout bindings plus three model
 * variables. The constructor stores each included binding in a final field and registers it with
 * setContainedBinding, which links it to this parent binding. Subclasses implement the three model
 * setters that fill the model fields.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBinding extends ViewDataBinding {
    public final OrderBlockContactInfoBinding includeDetails;
    public final OrderBlockClientBinding includeHeader;
    public final OrderBlockCartBinding includeFooter;
    public final OrderBlockControlsBinding includeSummary;
    public final OrderBlockStatusBinding includeToolbar;
    /**
     * Bound model variables; this class gives no way to assign them except the abstract setters
     * below or direct field writes.
     */
    public OrderCardViewModel cartModel;
    public OrderAddressPresenter orderModel;
    public OrderItemViewModel profileModel;

    public abstract void setOrderModel(OrderAddressPresenter orderAddressPresenter);

    public abstract void setCartModel(OrderCardViewModel orderCardViewModel);

    public abstract void setProfileModel(OrderItemViewModel orderItemViewModel);

    /**
     * Returns false for every id, which tells ViewDataBinding that this base binds no variable by
     * id itself.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The NestedScrollView argument is not stored, and the parameter order differs from the field
     * order, so callers must pass the bindings in the order declared here.
     */
    public CheckoutBinding(Object obj, View view, int i, OrderBlockClientBinding includeHeader, OrderBlockContactInfoBinding includeDetails, OrderBlockControlsBinding includeSummary, OrderBlockCartBinding includeFooter, NestedScrollView scrollView, OrderBlockStatusBinding includeToolbar) {
        super(obj, view, i);
        this.includeHeader = includeHeader;
        // Each included binding is registered right after it is stored, so it is linked to this
        // binding before the constructor returns.
        setContainedBinding(this.includeHeader);
        this.includeDetails = includeDetails;
        setContainedBinding(this.includeDetails);
        this.includeSummary = includeSummary;
        setContainedBinding(this.includeSummary);
        this.includeFooter = includeFooter;
        setContainedBinding(this.includeFooter);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
    }
}
