/*
 * Joins TimeClient and TimeSource into one type without adding members.
 */
package unnamed;

public interface CombinedTimeSource extends TimeClient, TimeSource {

}
