/*
 * Holds the status icon and three text views of the status block, plus the OrderItemViewModel2
 * they show. A subclass passes the views to the constructor and supplies setStatusViewModel.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_block_status: the status, timer and time of an order step.
 */
public abstract class OrderBlockStatusBinding extends ViewDataBinding {
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView statusLabel;
    public final android.widget.TextView statusTitle;
    public final android.widget.TextView timeLabel;
    /**
     * Null until setStatusViewModel is called; getStatusViewModel returns it unchanged.
     */
    protected OrderItemViewModel2 mStatusViewModel;

    /**
     * statusIcon is the first argument here, though it sits in slot 4 of the layout mapping.
     */
    protected OrderBlockStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView statusIcon, android.widget.TextView statusLabel, android.widget.TextView statusTitle, android.widget.TextView timeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.statusLabel = statusLabel;
        this.statusTitle = statusTitle;
        this.timeLabel = timeLabel;
    }

    public abstract void setStatusViewModel(OrderItemViewModel2 statusViewModel);

    public OrderItemViewModel2 getStatusViewModel() {
        return mStatusViewModel;
    }
}
