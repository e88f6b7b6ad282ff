package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base with five included layout bindings and three bound models.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
    public final FooterBinding includeDetails;
    public final CheckoutHeaderBinding includeHeader;
    public final CheckoutFooterBinding includeFooter;
    public final CheckoutSummaryBinding includeSummary;
    public final ToolbarBinding includeToolbar;
    public OrderCardViewModel cartModel;
    public OrderAddressPresenter orderModel;
    public OrderItemViewModel profileModel;

    public abstract void setOrderModel(OrderAddressPresenter orderAddressPresenter);

    public abstract void setCartModel(OrderCardViewModel orderCardViewModel);

    public abstract void setProfileModel(OrderItemViewModel orderItemViewModel);

    public CheckoutBinding(Object obj, View view, int i, CheckoutHeaderBinding includeHeader, FooterBinding includeDetails, CheckoutSummaryBinding includeSummary, CheckoutFooterBinding includeFooter, NestedScrollView scrollView, ToolbarBinding includeToolbar) {
        // Each included binding is passed to setContainedBinding right after it is assigned. This
        // makes it a child of this binding, so it follows this binding's lifecycle and
        // pending-binding runs.
        super(obj, view, i);
        this.includeHeader = includeHeader;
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
