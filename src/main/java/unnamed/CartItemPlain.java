package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;

/**
 * An item marked as not available, with the time of that action and the reason the picker chose
 * (null when it was read back from storage, which keeps no reason).
 */
public final class CartItemPlain extends PickerItem {
    public final long actionTime;
    public final ItemClarifyReason reason;

    public CartItemPlain(PickerItemDto model, long actionTime, ItemClarifyReason reason) {
        super(model, null);
        this.actionTime = actionTime;
        this.reason = reason;
    }

    // A mask with bit value 4 set leaves the reason out.
    public CartItemPlain(PickerItemDto model, long actionTime, ItemClarifyReason reason, int mask, DefaultConstructorMarker marker) {
        this(model, actionTime, (mask & 4) != 0 ? null : reason);
    }

    public final long getActionTime() {
        return this.actionTime;
    }

    public final ItemClarifyReason getReason() {
        return this.reason;
    }

    @Override
    public String toString() {
        return super.toString() + ", actionTime = " + this.actionTime + ", reason = " + this.reason;
    }
}
