/*
 * Mutable holder for five long values, each zero until assigned.
 */
package unnamed;

public final class TimeStats {
    public long first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;
}
