/*
 * Declares the contract for a date-time field that works on millisecond instants. It covers
 * reading, setting and adding the field's value, rounding an instant to field boundaries, and
 * rendering values as locale-specific text. The three duration fields describe the field's unit,
 * the range it cycles within and its leap behaviour. Subclasses supply every operation except
 * addWrapped.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

public abstract class AbstractDateField {
    public abstract long add(long instant, int value);

    public abstract int get(long instant);

    public abstract String getAsShortText(int value, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract String getAsShortText(ReadablePartial partial, Locale locale);

    public abstract String getAsText(int value, Locale locale);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsText(ReadablePartial partial, Locale locale);

    public abstract DateTimeFieldType getType();

    public abstract boolean isLenient();

    public abstract boolean isSupported();

    public abstract long roundCeiling(long instant);

    public abstract long roundFloor(long instant);

    public abstract long set(long instant, int value);

    public abstract String getName();

    /**
     * The default forwards to add unchanged, so any wrap-around within the field's range comes
     * only from a subclass that overrides this.
     */
    public long addWrapped(long instant, int value) {
        return add(instant, value);
    }

    /**
     * Parses locale text for the field's value and returns the instant with that value set.
     */
    public abstract long setText(long instant, String text, Locale locale);

    public abstract DurationField getDurationField();

    public abstract DurationField getRangeDurationField();

    public abstract DurationField getLeapDurationField();

    public abstract int getMinimumValue();

    public abstract int getMinimumValue(long instant);

    public abstract int getMaximumValue();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract boolean isLeap(long instant);

    public abstract long remainder(long instant);

    public abstract long roundHalfCeiling(long instant);

    public abstract long roundHalfFloor(long instant);

    public abstract long roundHalfEven(long instant);
}
