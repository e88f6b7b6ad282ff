/*
 * Declares the block bindings and scroll view of the fragment_order_give layout, plus three model
 * fields and abstract setters for a subclass to implement. Unlike the other order bases here, it
 * has no getters. It implements setVariable itself.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout fragment_order_give: the status, client, cart, details and control
 * blocks of an order inside a scroll view.
 */
public abstract class FragmentOrderGiveBinding extends ViewDataBinding {
    public final OrderBlockCartBinding cart;
    public final OrderBlockClientBinding client;
    public final OrderBlockControlsBinding controls;
    public final OrderDetailsBlockBinding details;
    /**
     * A plain view rather than a binding, so the constructor does not register it as contained.
     */
    public final NestedScrollView scrollView;
    public final OrderBlockStatusBinding status;

    /**
     * Holds an OrderItemViewModel.
     */
    protected OrderItemViewModel mViewModel;
    /**
     * Typed as OrderDetailsViewModel, the same type setClientModel takes.
     */
    protected OrderDetailsViewModel mClientModel;
    /**
     * Typed as OrderAddressPresenter, the same type setCartModel takes.
     */
    protected OrderAddressPresenter mCartModel;

    protected FragmentOrderGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      OrderBlockCartBinding cart, OrderBlockClientBinding client,
                                      OrderBlockControlsBinding controls, OrderDetailsBlockBinding details,
                                      NestedScrollView scrollView, OrderBlockStatusBinding status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cart = cart;
        // Every block binding, but not scrollView, is registered as contained in this binding.
        setContainedBinding(this.cart);
        this.client = client;
        setContainedBinding(this.client);
        this.controls = controls;
        setContainedBinding(this.controls);
        this.details = details;
        setContainedBinding(this.details);
        this.scrollView = scrollView;
        this.status = status;
        setContainedBinding(this.status);
    }

    public abstract void setViewModel(OrderItemViewModel viewModel);

    public abstract void setClientModel(OrderDetailsViewModel clientModel);

    public abstract void setCartModel(OrderAddressPresenter cartModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a subclass that does not override it accepts no variables
        // this way.
        return false;
    }
}
