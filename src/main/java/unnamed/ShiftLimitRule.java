/*
 * Immutable value filled from one object of the settings' limitRules list. In the shown code
 * ShiftLimiterManager.applyLimit reads only maxHours, comparing it with the summed hours of the
 * selected shifts. copy and copy$default make changed copies. equals and hashCode cover all three
 * fields, so two rules with the same day and hours are interchangeable.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ru.mimezo.courier.model.TimeModel;

/**
 * The hours a courier may take on one day.
 */
public final class ShiftLimitRule {
    @SerializedName("day")
    public final TimeModel day;
    /**
     * Hours are floats, so a limit such as 7.5 allows seven and a half hours of shifts.
     */
    @SerializedName("minHours")
    public final float minHours;
    @SerializedName("maxHours")
    public final float maxHours;

    public ShiftLimitRule(TimeModel day, float minHours, float maxHours) {
        this.day = day;
        this.minHours = minHours;
        this.maxHours = maxHours;
    }

    public final TimeModel getDay() {
        return this.day;
    }

    public final float getMinHours() {
        return this.minHours;
    }

    public final float getMaxHours() {
        return this.maxHours;
    }

    /**
     * Each set bit in i keeps the existing value. Bit 1 is day, 2 is minHours and 4 is maxHours.
     */
    public static ShiftLimitRule copy$default(ShiftLimitRule rule, TimeModel day, float minHours, float maxHours, int i, Object obj) {
        if ((i & 1) != 0) {
            day = rule.day;
        }
        if ((i & 2) != 0) {
            minHours = rule.minHours;
        }
        if ((i & 4) != 0) {
            maxHours = rule.maxHours;
        }
        return rule.copy(day, minHours, maxHours);
    }

    public final ShiftLimitRule copy(TimeModel day, float minHours, float maxHours) {
        return new ShiftLimitRule(day, minHours, maxHours);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ShiftLimitRule) {
            ShiftLimitRule other = (ShiftLimitRule) o;
            // Float.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0,
            // which matches the floatToIntBits used in hashCode.
            return Intrinsics.areEqual(this.day, other.day) && Float.compare(this.minHours, other.minHours) == 0
                    && Float.compare(this.maxHours, other.maxHours) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // day may be null here and then hashes to 0. For example, a null day with 0.0 and 0.0
        // hours gives (0*31+0)*31+0 = 0.
        int result = (this.day != null ? this.day.hashCode() : 0) * 31;
        result = (result + Float.floatToIntBits(this.minHours)) * 31;
        return result + Float.floatToIntBits(this.maxHours);
    }

    @Override
    public String toString() {
        return "ShiftLimitRule(day=" + this.day + ", minHours=" + this.minHours + ", maxHours=" + this.maxHours + ")";
    }
}
