/*
 * Data-binding base for an order row that keeps the order-number, status and weight TextViews and
 * an order variable that subclasses set through setOrder. The image view passed to the constructor
 * is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderBinding extends ViewDataBinding {

    public MultideliveryItem order;

    public final TextView orderNumber;

    public final TextView status;

    public final TextView weight;


    public OrderBinding(Object bindingComponent, View root, int localFieldCount, TextView orderNumber, TextView status, TextView weight, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.orderNumber = orderNumber;
        this.status = status;
        this.weight = weight;
    }

    public abstract void setOrder(MultideliveryItem order);
}
