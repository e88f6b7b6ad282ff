/*
 * Presents a wrapped date field divided by a fixed divisor, for example a year seen as centuries
 * with divisor 100, and keeps the real value in the wrapped field. Values come from floor
 * division, so negative values round towards negative infinity. set keeps the wrapped value's
 * remainder below the divisor. The unit duration is the wrapped unit scaled by the divisor, and
 * the range duration is the one passed in, or the superclass's when that is null.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.field.ScaledDurationField;

public class DividedDateTimeField extends DecoratedDateTimeField {
    public final DurationField durationField;
    public final int divisor;
    public final int maxValue;
    public final int minValue;
    public final DurationField rangeDurationField;

    public DividedDateTimeField(AbstractDateField field, DateTimeFieldType type, int divisor) {
        this(field, field.getRangeDurationField(), type, divisor);
    }

    public DividedDateTimeField(AbstractDateField dateField, DurationField rangeField, DateTimeFieldType type, int divisor) {
        super(dateField, type);
        // A divisor of 0 would divide by zero and 1 would leave values unchanged.
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        DurationField unitField = dateField.getDurationField();
        if (unitField == null) {
            this.durationField = null;
        } else {
            // A wrapped field without a unit duration gives this field none either.
            this.durationField = new ScaledDurationField(unitField, type.getDurationType(), divisor);
        }
        this.rangeDurationField = rangeField;
        this.divisor = divisor;
        // Floor division, so negative bounds round towards negative infinity
        int min = dateField.getMinimumValue();
        // Example with divisor 10: a minimum of -5 gives (-4)/10 - 1 = -1, which matches
        // floor(-0.5); a minimum of -10 gives (-9)/10 - 1 = -1.
        int minQ = min >= 0 ? min / divisor : ((min + 1) / divisor) - 1;
        int max = dateField.getMaximumValue();
        int maxQ = max >= 0 ? max / divisor : ((max + 1) / divisor) - 1;
        this.minValue = minQ;
        this.maxValue = maxQ;
    }

    @Override
    public int get(long instant) {
        int value = getWrappedField().get(instant);
        if (value >= 0) {
            return value / this.divisor;
        }
        // Example with divisor 10: -1 gives 0/10 - 1 = -1 and -11 gives -10/10 - 1 = -2, both
        // floors.
        return ((value + 1) / this.divisor) - 1;
    }

    @Override
    public long set(long instant, int value) {
        // Passes value * divisor plus the previous remainder, e.g. 19 on 1987 becomes 197.
        FieldUtils.verifyValueBounds(this, value, this.minValue, this.maxValue);
        // Example with divisor 100: on 1987 the remainder is 87, so setting 20 stores 2087.
        int remainder = nonNegativeRemainder(getWrappedField().get(instant));
        return getWrappedField().set(instant, (value * this.divisor) + remainder);
    }

    @Override
    public long add(long instant, int value) {
        // Adding 1 moves the wrapped field by a whole divisor, for example 100 years for
        // centuries.
        return getWrappedField().add(instant, this.divisor * value);
    }

    @Override
    public DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public int getMinimumValue() {
        return this.minValue;
    }

    @Override
    public int getMaximumValue() {
        return this.maxValue;
    }

    @Override
    public long roundFloor(long instant) {
        AbstractDateField field = getWrappedField();
        // Drops the remainder first and then floors in the wrapped field; with divisor 100, 1987
        // becomes 1900 before the wrapped roundFloor runs.
        return field.roundFloor(field.set(instant, get(instant) * this.divisor));
    }

    @Override
    public long roundHalfFloor(long instant) {
        AbstractDateField field = getWrappedField();
        return field.roundHalfFloor(field.set(instant, get(instant) * this.divisor));
    }

    @Override
    public DurationField getRangeDurationField() {
        DurationField durationField = this.rangeDurationField;
        if (durationField != null) {
            return durationField;
        }
        return super.getRangeDurationField();
    }

    // Remainder of the division by the divisor, always in [0, divisor)
    public final int nonNegativeRemainder(int value) {
        if (value >= 0) {
            return value % this.divisor;
        }
        int i = this.divisor;
        // Example with divisor 10: -1 gives (0 % 10) + 9 = 9 and -10 gives -9 + 9 = 0, matching
        // the remainders used by get.
        return ((value + 1) % i) + (i - 1);
    }
}
