/*
 * Formats one order for display. Title, item count and price text depend on the order's subtype.
 * DedicatedPickerOrderModel reads from the optional cartItem and itemsSource, and OrderModel2
 * reads from the order itself. getTitle and getItemsCount throw NoWhenBranchMatchedException for
 * any other subtype. isPriceAvailable gates getPriceText and getPriceVisibility, and onViewClicked
 * pushes the order into the optional subject.
 */
package unnamed;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemViewModel {
    public final PickerOrder cartItem;
    public final Order itemsSource;
    public final OrderModelBase order;
    public final PublishSubject<OrderModelBase> subject;

    /**
     * Kotlin default-argument bridge: mask bits 2, 4 and 8 replace cartItem, itemsSource and
     * subject with null, and order has no default. Example: mask 12 keeps cartItem and nulls the
     * other two.
     */
    public OrderItemViewModel(OrderModelBase order, PickerOrder cartItem, Order itemsSource, PublishSubject subject, int mask, DefaultConstructorMarker marker) {
        this(order, (mask & 2) != 0 ? null : cartItem, (mask & 4) != 0 ? null : itemsSource, (mask & 8) != 0 ? null : subject);
    }

    public OrderItemViewModel(OrderModelBase order, PickerOrder cartItem, Order itemsSource, PublishSubject<OrderModelBase> subject) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.order = order;
        this.cartItem = cartItem;
        this.itemsSource = itemsSource;
        this.subject = subject;
    }

    public final String getTitle() {
        OrderModelBase order2 = this.order;
        if (!(order2 instanceof OrderModelBase.DedicatedPickerOrderModel)) {
            if (!(order2 instanceof OrderModelBase.OrderModel2)) {
                throw new NoWhenBranchMatchedException();
            }
            // Subtotal and currency sign joined by a space. Example: subtotal 1500 with sign "$"
            // gives "1500 $".
            return ((OrderModelBase.OrderModel2) this.order).getSubtotal() + " " + this.order.getCurrency().getSign();
        }
        PickerOrder pickerOrder = this.cartItem;
        Object realTotal;
        // A missing cartItem or real total falls back to 0, giving "0" plus a space and the sign.
        if (pickerOrder == null || (realTotal = pickerOrder.getRealTotal()) == null) {
            realTotal = 0;
        }
        return realTotal + " " + this.order.getCurrency().getSign();
    }

    public final String getItemsCount() {
        OrderModelBase order2 = this.order;
        if (!(order2 instanceof OrderModelBase.DedicatedPickerOrderModel)) {
            if (!(order2 instanceof OrderModelBase.OrderModel2)) {
                throw new NoWhenBranchMatchedException();
            }
            return String.valueOf(((OrderModelBase.OrderModel2) order2).getCards().size());
        }
        Order source = this.itemsSource;
        if (source != null) {
            Iterable items = source.getItems();
            if (items != null) {
                // Counts only PickedItem entries. A null source or item list gives an empty
                // string.
                ArrayList<Object> activeItems = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof PickedItem) {
                        activeItems.add(item);
                    }
                }
                return String.valueOf(activeItems.size());
            }
        }
        return "";
    }

    public final String getPriceText() {
        if (!isPriceAvailable()) {
            return "";
        }
        OrderModelBase order2 = this.order;
        if (!(order2 instanceof OrderModelBase.DedicatedPickerOrderModel)) {
            // Non-dedicated orders format the order's own weight, treating null as 0.
            Integer weight = order2.getWeight();
            return PriceFormatter.INSTANCE.formatCountPair(weight != null ? weight.intValue() : 0, null, true);
        }
        PickerOrder pickerOrder = this.cartItem;
        if (pickerOrder != null) {
            Integer totalWeight = pickerOrder.getTotalWeight();
            if (totalWeight != null) {
                String formatted = PriceFormatter.INSTANCE.formatCountPair(totalWeight.intValue(), null, true);
                // If the cart's total weight is missing or formats to null, the order weight is
                // used as in the branch above.
                if (formatted != null) {
                    return formatted;
                }
            }
        }
        Integer weight = this.order.getWeight();
        return PriceFormatter.INSTANCE.formatCountPair(weight != null ? weight.intValue() : 0, null, true);
    }

    /**
     * Returns 0 when isPriceAvailable is true and 8 otherwise.
     */
    public final int getPriceVisibility() {
        return isPriceAvailable() ? 0 : 8;
    }

    /**
     * Only an order weight of exactly -1 can make this false. In that case the cart must have a
     * non-null total weight other than -1. Examples: order weight 500 gives true, -1 with cart
     * total 300 gives true, and -1 with no cart or a cart total of -1 gives false.
     */
    public final boolean isPriceAvailable() {
        Integer weight = this.order.getWeight();
        if (weight != null && weight.intValue() == -1) {
            PickerOrder pickerOrder = this.cartItem;
            if ((pickerOrder != null ? pickerOrder.getTotalWeight() : null) != null) {
                Integer totalWeight = this.cartItem.getTotalWeight();
                if (totalWeight == null || totalWeight.intValue() != -1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void onViewClicked(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        PublishSubject<OrderModelBase> publishSubject = this.subject;
        // Does nothing when no subject was given.
        if (publishSubject != null) {
            publishSubject.onNext(this.order);
        }
    }
}
