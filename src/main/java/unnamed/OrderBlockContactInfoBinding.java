package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_block_contact_info: the client of an order: name, address parts and the phone and map actions.
 */
public abstract class OrderBlockContactInfoBinding extends ViewDataBinding {
    public final android.widget.TextView comment;
    public final android.widget.TextView customerName;
    public final android.widget.TextView doorCode;
    public final android.widget.TextView entrance;
    public final android.widget.TextView floor;
    public final android.widget.TextView fullAddress;
    public final android.widget.ImageView mapIcon;
    public final android.widget.TextView office;
    public final android.widget.ImageView phoneIcon;
    protected OrderAddressPresenter mModel;

    protected OrderBlockContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView comment, android.widget.TextView customerName, android.widget.TextView doorCode, android.widget.TextView entrance, android.widget.TextView floor, android.widget.TextView fullAddress, android.widget.ImageView mapIcon, android.widget.TextView office, android.widget.ImageView phoneIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.customerName = customerName;
        this.doorCode = doorCode;
        this.entrance = entrance;
        this.floor = floor;
        this.fullAddress = fullAddress;
        this.mapIcon = mapIcon;
        this.office = office;
        this.phoneIcon = phoneIcon;
    }

    public abstract void setModel(OrderAddressPresenter model);

    public OrderAddressPresenter getModel() {
        return mModel;
    }
}
