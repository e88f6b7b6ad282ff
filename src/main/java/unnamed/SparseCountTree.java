/*
 * Keeps per-key counts in a SparseIntArray, feeds each addition to the base Snapshot through
 * record, and exposes the counts to it through an iterator.
 */
package unnamed;

import android.util.SparseIntArray;

public class SparseCountTree extends Snapshot {

    public final SparseIntArray mCounts = new SparseIntArray();

    public SparseCountTree(long j) {
        super(j, new CounterHolder());
    }

    public void addCount(int i, int i2) {
        // Missing keys read as 0. record gets key times amount as a long, so the product does not
        // overflow int. Example: addCount(5, 3) on an empty tree stores 3 and records 15 with 3.
        this.mCounts.put(i, this.mCounts.get(i) + i2);
        record(((long) i) * ((long) i2), i2);
    }

    @Override
    public CountIterator createIterator() {
        return new SparseCountIterator(this.mCounts);
    }

    @Override
    public int size() {
        // Returns the sum of all counts, not the number of keys.
        int size = 0;
        for (int i = 0; i < this.mCounts.size(); i++) {
            size += this.mCounts.valueAt(i);
        }
        return size;
    }

    @Override
    public boolean applyDeltas(CountIterator iterator, int i) {
        while (!iterator.isDone()) {
            int key = iterator.getKey();
            long end = iterator.getEnd();
            int count = iterator.getCount();
            // Each delta must cover one key, with end equal to key plus one; any other range
            // returns false and keeps the deltas already applied. A non-zero i subtracts count
            // instead of adding it.
            if (((long) key) + 1 != end) {
                return false;
            }
            SparseIntArray sparseIntArray = this.mCounts;
            sparseIntArray.put(key, sparseIntArray.get(key) + (i != 0 ? -count : count));
            iterator.next();
        }
        return true;
    }
}
