/*
 * Holds the six views of the contact card and the OrderCardViewModel they display. A subclass
 * fills the fields through the constructor, and setViewModel and getViewModel pass the model in
 * and out.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_block_contact_info: the card of the place, picker or courier an order step deals with: name, address, note and the phone action.
 */
public abstract class OrderBlockContactInfoBinding extends ViewDataBinding {
    public final android.widget.TextView addressComment;
    public final android.widget.ImageView cardIcon;
    public final android.widget.TextView contactName;
    public final android.widget.TextView packageText;
    public final android.widget.ImageView phoneButton;
    public final android.widget.TextView subtitle;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected OrderCardViewModel mViewModel;

    /**
     * The views arrive already cast: two ImageView and four TextView. Among the four TextView,
     * only their position in the argument list ties each one to its field, so a swap still
     * compiles.
     */
    protected OrderBlockContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressComment, android.widget.ImageView cardIcon, android.widget.TextView contactName, android.widget.TextView packageText, android.widget.ImageView phoneButton, android.widget.TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressComment = addressComment;
        this.cardIcon = cardIcon;
        this.contactName = contactName;
        this.packageText = packageText;
        this.phoneButton = phoneButton;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(OrderCardViewModel viewModel);

    public OrderCardViewModel getViewModel() {
        return mViewModel;
    }
}
