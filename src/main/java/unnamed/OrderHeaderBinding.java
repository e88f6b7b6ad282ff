/*
 * Holds the views of an order card's header: the root and info layouts, the status and sub-status
 * texts, and a deliver container with a time text. A subclass finds them in the inflated layout
 * and the constructor stores each in a public field. The binding's one variable is an
 * OrderStatusFormatter, which the subclass reads to fill these views.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_header: the status header of an order card: status, sub-status and the time to the deadline.
 */
public abstract class OrderHeaderBinding extends ViewDataBinding {
    public final android.widget.LinearLayout deliverContainer;
    public final android.widget.LinearLayout headerRoot;
    public final android.widget.LinearLayout infoContainer;
    public final android.widget.TextView statusView;
    public final android.widget.TextView subStatusTextView;
    public final android.widget.TextView timeTextView;
    protected OrderStatusFormatter mStatusFormatter;

    protected OrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout deliverContainer, android.widget.LinearLayout headerRoot, android.widget.LinearLayout infoContainer, android.widget.TextView statusView, android.widget.TextView subStatusTextView, android.widget.TextView timeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliverContainer = deliverContainer;
        this.headerRoot = headerRoot;
        this.infoContainer = infoContainer;
        this.statusView = statusView;
        this.subStatusTextView = subStatusTextView;
        this.timeTextView = timeTextView;
    }

    public abstract void setStatusFormatter(OrderStatusFormatter statusFormatter);

    /**
     * Returns null until setStatusFormatter stores a formatter.
     */
    public OrderStatusFormatter getStatusFormatter() {
        return mStatusFormatter;
    }
}
