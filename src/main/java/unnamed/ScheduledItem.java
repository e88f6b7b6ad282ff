/*
 * Abstract value type for an item with an id and start and end times held as longs; builder()
 * returns the AutoValue-generated builder, whose chained setters feed build().
 */
package unnamed;

public abstract class ScheduledItem {

    public abstract String getId();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract static class Builder {
        public abstract ScheduledItem.Builder setId(String id);

        public abstract ScheduledItem.Builder setStartTime(long startTime);

        public abstract ScheduledItem.Builder setEndTime(long endTime);

        public abstract ScheduledItem build();
    }

    public static ScheduledItem.Builder builder() {
        return new AutoValue_ScheduledItem.Builder();
    }
}
