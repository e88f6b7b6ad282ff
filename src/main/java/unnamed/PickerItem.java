package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An item of the picker cart: picked (PickedItem), not available (CartItemPlain), waiting for a
 * clarification (ClarifyTypeItem) or still to pick (PickerItemImpl). Each wraps the item's DTO.
 */
public abstract class PickerItem {
    public final PickerItemDto model;

    public PickerItem(PickerItemDto model, DefaultConstructorMarker marker) {
        this.model = model;
    }

    public final PickerItemDto getModel() {
        return this.model;
    }

    public final PickerItemDto getPickerItemDto() {
        return this.model;
    }

    public final PickerItemDto getItem() {
        return this.model;
    }

    /**
     * The ordered quantity, 0 when the order gave none.
     */
    public final int getCount() {
        Integer quantity = this.model.getQuantity();
        return quantity != null ? quantity.intValue() : 0;
    }

    public final PriceData getPriceData() {
        return new PriceData(this.model);
    }

    public final boolean isWeighted() {
        return this.model.isWeighted();
    }

    /**
     * An item with an upper bound is counted down from its maximum, others up to their minimum.
     */
    public final boolean isReversed() {
        return this.model.getMaxQuantity() != null;
    }

    /**
     * A text that tells two states of one item apart (the item lists compare it).
     */
    public String getDescription() {
        return getClass().getSimpleName() + this.model.getId();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && other.getClass() == getClass() && Intrinsics.areEqual(this.model, ((PickerItem) other).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(model = " + this.model + ")";
    }
}
