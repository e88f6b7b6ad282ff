/*
 * Immutable value type for one balance history entry, compared and hashed by all four fields, so
 * two entries built from equal data count as one in sets and maps; Event in turn compares and
 * hashes by its date alone.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * One line of the balance history: the balance after the event (count), the change it made,
 * an optional label, and the event with its date.
 */
public final class CountState {
    public final int count;
    public final int change;
    public final String label;
    public final Event event;

    public CountState(int count, int change, String label, Event event) {
        this.count = count;
        this.change = change;
        this.label = label;
        this.event = event;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getChange() {
        return this.change;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Event getEvent() {
        return this.event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountState)) {
            return false;
        }
        CountState other = (CountState) o;
        // Primitives compare with ==, while label and event treat two nulls as equal and null
        // against non-null as unequal.
        return this.count == other.count && this.change == other.change
                && (this.label == null ? other.label == null : this.label.equals(other.label))
                && (this.event == null ? other.event == null : this.event.equals(other.event));
    }

    @Override
    public int hashCode() {
        // Example: count 5, change -2, label and event null gives 5, then 31*5-2=153, then
        // 31*153=4743, then 31*4743=147033.
        int result = this.count;
        result = 31 * result + this.change;
        result = 31 * result + (this.label != null ? this.label.hashCode() : 0);
        return 31 * result + (this.event != null ? this.event.hashCode() : 0);
    }

    public static final class Event {
        public final DateTime date;

        public Event(DateTime date) {
            this.date = date;
        }

        public final DateTime getDate() {
            return this.date;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof is false for null, so equals(null) returns false before the cast is
            // reached.
            return o instanceof Event && (this.date == null ? ((Event) o).date == null : this.date.equals(((Event) o).date));
        }

        @Override
        public int hashCode() {
            // A null date hashes to 0, which agrees with equals treating two null dates as equal.
            return this.date != null ? this.date.hashCode() : 0;
        }
    }
}
