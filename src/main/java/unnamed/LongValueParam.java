package unnamed;

import org.joda.time.DateTime;

/**
 * A date (milliseconds) shown as a header of the balance history.
 */
public final class LongValueParam {
    public final long value;

    public LongValueParam(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public String getTitle() {
        return new DateTime(value).toString("dd.MM.yyyy");
    }
}
