package unnamed;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;
import ru.mimezo.courier.model.order.Address;

/**
 * The details block of an order shown without its cart: amounts, persons and the client's note.
 * Visibility getters return 0 (View.VISIBLE) or 8 (View.GONE).
 */
public final class OrderDetailsViewModel {
    public final OrderModelBase.OrderModel2 order;

    public OrderDetailsViewModel(OrderModelBase.OrderModel2 order) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.order = order;
    }

    private String money(BigDecimal amount) {
        return amount == null ? "" : amount.toPlainString() + " " + this.order.getCurrency().getSign();
    }

    /**
     * What the client pays the courier.
     */
    public final String getTotal() {
        return money(this.order.getClientTotal() != null ? this.order.getClientTotal() : this.order.getTotal());
    }

    public final String getPersons() {
        return ResourceProvider.getString(R.string.order_details_persons, this.order.getPersons());
    }

    public final int getPersonsVisibility() {
        return this.order.getPersons() > 0 ? 0 : 8;
    }

    /**
     * The banknote the client pays with, for the change.
     */
    public final String getChange() {
        Integer changeOn = this.order.getChangeOn();
        return changeOn == null ? "" : ResourceProvider.getString(R.string.order_details_change, changeOn);
    }

    public final int getChangeVisibility() {
        Integer changeOn = this.order.getChangeOn();
        return changeOn != null && changeOn > 0 ? 0 : 8;
    }

    public final String getComment() {
        Address address = this.order.getCustomer().getAddress();
        String comment = address != null ? address.getComment() : null;
        return comment == null ? "" : comment;
    }

    public final int getCommentVisibility() {
        return getComment().isEmpty() ? 8 : 0;
    }
}
