/*
 * Declares getMillis and getChronology and makes implementers comparable with other Instant
 * values.
 */
package unnamed;

public interface Instant extends Comparable<Instant> {
    long getMillis();

    r52 getChronology();
}
