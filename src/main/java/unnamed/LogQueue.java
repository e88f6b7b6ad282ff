/*
 * Keeps an in-memory list of encoded log records, oldest first, backed by a LogStore. append
 * encodes new bytes at the end, and load adds stored records after any already held. trim writes a
 * pruned copy back to the store but never changes the in-memory list. stage marks the newest
 * record so its bytes and key can be read and then removed with discardStaged; stage must come
 * before the getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class LogQueue extends LogQueueBase {
    public final LogStore store;
    public final int minCount;
    public final int minBytes;
    public final int maxEntryBytes;
    public final ArrayList<LogRecord> entries = new ArrayList<>();
    /**
     * -1 means nothing is staged; stage sets it to the last index, and discardStaged removes that
     * entry and resets it.
     */
    public int stagedIndex = -1;

    public interface LogStore {
        LogRecord[] load();

        void save(LogRecord[] records);
    }

    public LogQueue(LogStore logStore, int minCount, int minBytes, int maxEntryBytes) {
        this.store = logStore;
        this.minCount = minCount;
        this.minBytes = minBytes;
        // 0 disables the per-entry size limit
        this.maxEntryBytes = maxEntryBytes == 0 ? Integer.MAX_VALUE : maxEntryBytes;
    }

    public void discardStaged() {
        if (!hasStaged()) {
            throw new IllegalStateException("No staged log to discard");
        }
        // Removing by index shifts later entries down by one, so records appended after staging
        // stay in order behind the removed one.
        this.entries.remove(this.stagedIndex);
        this.stagedIndex = -1;
    }

    public boolean hasStaged() {
        return this.stagedIndex != -1;
    }

    public boolean hasEntries() {
        return size() > 0;
    }

    public void load() {
        LogRecord[] records = this.store.load();
        if (records == null) {
            // A null from the store is reported with code 1 and leaves the list unchanged; success
            // is reported with code 0.
            LogStats.recordLoadResult(1);
            return;
        }
        Collections.addAll(this.entries, records);
        LogStats.recordLoadResult(0);
    }

    /**
     * Example with minCount 2, minBytes 50 and lengths 30, 60, 40, 20 from oldest to newest: 20
     * and 40 are counted (60 bytes, 2 entries), so the loop stops at size 2, dropped is 2, and the
     * store gets the records of length 40 and 20.
     */
    public void trim() {
        int limit = this.maxEntryBytes;
        ArrayList kept = new ArrayList();
        int size = this.entries.size();
        int keptCount = 0;
        int keptBytes = 0;
        // walk back from the newest entry until both retention minimums are reached
        while (size > 0) {
            // The length is read before the check, so on break the entry at size - 1 is not
            // counted and it and everything older are dropped.
            int length = this.entries.get(size - 1).data.length;
            if (keptBytes >= this.minBytes && keptCount >= this.minCount) {
                break;
            }
            // Oversized entries don't count toward the minimums but still move the boundary, so
            // the second loop sees them again.
            if (length <= limit) {
                keptBytes += length;
                keptCount++;
            }
            size--;
        }
        // everything older than the retained range counts as dropped
        int dropped = size;
        while (size < this.entries.size()) {
            int length = this.entries.get(size).data.length;
            // Oversized entries inside the retained range are reported one by one and added to the
            // drop count.
            if (length > limit) {
                LogStats.recordOversizedLog(length);
                dropped++;
            } else {
                kept.add(this.entries.get(size));
            }
            size++;
        }
        if (dropped > 0) {
            LogStats.recordDroppedLogs(dropped);
        }
        if (kept.isEmpty()) {
            // An empty result, including an empty list, is saved as null rather than as an empty
            // array.
            this.store.save(null);
            return;
        }
        LogRecord[] records = new LogRecord[kept.size()];
        this.store.save((LogRecord[]) kept.toArray(records));
    }

    public int size() {
        return this.entries.size();
    }

    public void stage() {
        if (size() == 0) {
            throw new IllegalStateException("No logs to stage.");
        }
        // Always stages the newest entry; staging again without appending picks the same index.
        this.stagedIndex = size() - 1;
    }

    public byte[] getStagedBytes() {
        // Requires a prior stage: with stagedIndex at -1 this get throws
        // IndexOutOfBoundsException.
        return this.entries.get(this.stagedIndex).data;
    }

    public byte[] getStagedKey() {
        return this.entries.get(this.stagedIndex).key;
    }

    public void append(byte[] bytes) {
        LogRecord record = new LogRecord();
        record.data = LogEncoder.encode(bytes);
        record.key = LogKeys.compute(bytes);
        // Stored in whole seconds since the epoch.
        record.timestamp = System.currentTimeMillis() / 1000;
        this.entries.add(record);
        // Stats receive the encoded length first and the raw input length second.
        LogStats.recordAppendedLog(record.data.length, bytes.length);
    }
}
