/*
 * Holds the views of the batch card layout so the generated subclass can bind an
 * OrderBatchViewModel to them. The constructor receives every view already found in the inflated
 * layout. The two order rows are nested bindings of their own, linked to this one so they refresh
 * with it. The card's model is set only through setOrder, which the subclass implements; the field
 * keeps what it stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.LoadingButton;

/**
 * Binding base of the layout item_multidelivery: the batch card of the orders list with its two
 * order rows, the district, the status and the batch button.
 */
public abstract class MultideliveryBinding extends ViewDataBinding {
    public final LoadingButton actionButton;
    public final TextView commentText;
    public final TextView districtView;
    public final View distance;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final OrderInfoBinding2 firstItem;
    public final Group distanceClickSlop;
    public final AppCompatImageView iconStatus;
    public final TextView text;
    public final TextView statusView;
    public final OrderInfoBinding2 secondItem;

    /**
     * Holds the last model the subclass stored in setOrder; null until then.
     */
    protected OrderBatchViewModel order;

    protected MultideliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LoadingButton actionButton, TextView commentText, TextView districtView,
                                   View distance, View dividerBottom, View dividerMiddle, View dividerTop,
                                   OrderInfoBinding2 firstItem, Group distanceClickSlop,
                                   AppCompatImageView iconStatus, TextView text, TextView statusView,
                                   OrderInfoBinding2 secondItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.commentText = commentText;
        this.districtView = districtView;
        this.distance = distance;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.firstItem = firstItem;
        // Registers the included row as a child binding, so its pending bindings run with this
        // binding's instead of on their own.
        setContainedBinding(this.firstItem);
        this.distanceClickSlop = distanceClickSlop;
        this.iconStatus = iconStatus;
        this.text = text;
        this.statusView = statusView;
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
    }

    /**
     * The only way to bind the card: the generated subclass stores the model and schedules a
     * rebind.
     */
    public abstract void setOrder(OrderBatchViewModel order);

    public OrderBatchViewModel getOrder() {
        return order;
    }

    /**
     * Returning false means no variable id is accepted through the generic path, so a caller using
     * setVariable changes nothing and must call setOrder.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
