/*
 * Extends PickerItem with a picked quantity, an availability-confirmed flag and an action time.
 * equals adds a picked comparison to PickerItem's equality, and hashCode combines the model with
 * picked, so actionTime and the flag take no part in either. toString and getDescription do
 * include the flag. The query methods compare picked against the model's min and max quantities,
 * and isReversed chooses which bound hasRemainingTime uses.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class PickedItem extends PickerItem {
    public final long actionTime;
    public final int picked;
    public final boolean availabilityConfirmed;

    @Override
    public boolean equals(Object other) {
        if (other instanceof PickedItem) {
            if (super.equals(other)) {
                return ((PickedItem) other).picked == this.picked;
            }
        }
        return false;
    }

    public final int getPicked() {
        return this.picked;
    }

    public final long getActionTime() {
        return this.actionTime;
    }

    public final boolean isAvailabilityConfirmed() {
        return this.availabilityConfirmed;
    }

    /**
     * True when picked equals the max quantity, or failing that the min quantity; a null bound
     * never matches. Example: max 5, min 1, picked 1 gives true.
     */
    public final boolean isSelected() {
        Integer max = getModel().getMaxQuantity();
        if (max == null || max.intValue() != this.picked) {
            Integer min = getModel().getMinQuantity();
            if (min == null || min.intValue() != this.picked) {
                return false;
            }
        }
        return true;
    }

    /**
     * False only when quantity remains and availability is unconfirmed; with nothing remaining the
     * item is selectable either way.
     */
    public final boolean isSelectable() {
        if (hasRemainingTime()) {
            if (!this.availabilityConfirmed) {
                return false;
            }
        }
        return true;
    }

    /**
     * Measures room left below the max when reversed, otherwise below the min; a null bound or a
     * difference of zero or less gives false. Example: not reversed, min 3, picked 1 gives 3 - 1 =
     * 2, so true.
     */
    public final boolean hasRemainingTime() {
        if (isReversed()) {
            Integer max = getModel().getMaxQuantity();
            if (max == null || max.intValue() - this.picked <= 0) {
                return false;
            }
        } else {
            Integer min = getModel().getMinQuantity();
            if (min == null || min.intValue() - this.picked <= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires both the initial value 17 and the multiplier 37 to be odd.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(getModel());
        builder.append(this.picked);
        return builder.toHashCode();
    }

    @Override
    public String toString() {
        return super.toString() + ", picked = " + this.picked + ", availabilityConfirmed = " + this.availabilityConfirmed + ", actionTime = " + this.actionTime;
    }

    @Override
    public String getDescription() {
        // Appends the boolean as text, "true" or "false", directly after the parent description.
        return super.getDescription() + this.availabilityConfirmed;
    }

    public PickedItem(PickerItemDto model, int picked, boolean availabilityConfirmed, long actionTime, int mask, DefaultConstructorMarker marker) {
        // Bit value 4 of mask marks availabilityConfirmed as omitted, and it then defaults to
        // true; for example, mask 4 gives true whatever was passed.
        this(model, picked, (mask & 4) != 0 ? true : availabilityConfirmed, actionTime);
    }

    public PickedItem(PickerItemDto model, int picked, boolean availabilityConfirmed, long actionTime) {
        super(model, null);
        this.picked = picked;
        this.availabilityConfirmed = availabilityConfirmed;
        this.actionTime = actionTime;
    }
}
