/*
 * Turns snapshots into EventMessage records and collects them until a batch takes them. Each
 * addSegment call fills one message from the snapshot's iterator and then compacts the item
 * offsets. flushSegments then moves all collected messages out at once. The runs list is scratch
 * space, cleared before and after each use.
 */
package unnamed;

import java.util.ArrayList;

public class SegmentBuilder {
    public final ArrayList<EventMessage> segments = new ArrayList<>();
    public final ArrayList<EventMessage.EventItem> runs = new ArrayList<>();
    public final String prefix;

    public SegmentBuilder(String prefix) {
        this.prefix = prefix;
    }

    public void addSegment(String label, Snapshot snapshot) {
        this.runs.clear();
        EventMessage message = new EventMessage();
        this.segments.add(message);
        message.label = this.prefix + label;
        // The timestamp is derived from the prefixed label by HistogramKeys.hash. A sequence of 0
        // leaves the message's sequence untouched.
        message.timestamp = HistogramKeys.hash(message.label);
        if (snapshot.getSequence() != 0L) {
            message.sequence = snapshot.getSequence();
        }

        EntryIterator iterator = snapshot.iterator();

        while (!iterator.isExhausted()) {
            int value = iterator.getValue();
            long time = iterator.getTime();
            int count = iterator.getCount();
            EventMessage.EventItem item = new EventMessage.EventItem();
            this.runs.add(item);
            item.startOffset = (long) value;
            item.endOffset = time;
            // A count of 1 leaves length untouched.
            if (count != 1) {
                item.length = (long) count;
            }

            iterator.next();
        }

        message.items = this.runs.toArray(new EventMessage.EventItem[this.runs.size()]);
        this.runs.clear();

        // Drop an end offset equal to the next item's start, otherwise a start offset right below its own end.
        for (int i = 0; i < message.items.length; ++i) {
            EventMessage.EventItem item = message.items[i];
            // Example: items (0,5),(5,6) become start 0 with no end, then end 6 with no start,
            // because 5 equals the next start and 6 equals 5 + 1.
            if (i < message.items.length - 1
                    && item.endOffset.longValue() == message.items[i + 1].startOffset.longValue()) {
                item.endOffset = null;
            } else {
                if (item.endOffset.longValue() == item.startOffset.longValue() + 1L) {
                    item.startOffset = null;
                }
            }
        }

    }

    /**
     * Hands the batch every message in insertion order and empties the list, so a second flush
     * gives an empty array.
     */
    public void flushSegments(EventBatch batch) {
        batch.messages = this.segments.toArray(new EventMessage[this.segments.size()]);
        this.segments.clear();
    }
}
