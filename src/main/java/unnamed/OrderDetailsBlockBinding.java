/*
 * Holds the four text views of an order details block (total, persons, change and comment) and the
 * OrderDetailsViewModel that fills them. A subclass supplies the views and implements setModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_details_block: the amounts, persons and note of an order shown without its cart.
 */
public abstract class OrderDetailsBlockBinding extends ViewDataBinding {
    public final android.widget.TextView detailsChange;
    public final android.widget.TextView detailsComment;
    public final android.widget.TextView detailsPersons;
    public final android.widget.TextView detailsTotal;
    /**
     * The only writer shown is the subclass's setModel, so until that runs getModel returns null.
     */
    protected OrderDetailsViewModel mModel;

    protected OrderDetailsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView detailsChange, android.widget.TextView detailsComment, android.widget.TextView detailsPersons, android.widget.TextView detailsTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsChange = detailsChange;
        this.detailsComment = detailsComment;
        this.detailsPersons = detailsPersons;
        this.detailsTotal = detailsTotal;
    }

    public abstract void setModel(OrderDetailsViewModel model);

    public OrderDetailsViewModel getModel() {
        return mModel;
    }
}
