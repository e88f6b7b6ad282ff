/*
 * Histogram that counts arbitrary int samples in a sparse tree guarded by one lock and is
 * registered by name. snapshotDelta moves the counts gathered since the last snapshot into a
 * returned snapshot and into pendingSamples, so each call returns only later samples.
 */
package unnamed;

public class SparseHistogram extends AbstractHistogram {

    public final SparseCountTree samples;
    public final SparseCountTree pendingSamples;
    public final Object lock = new Object();

    public SparseHistogram(String name) {
        super(name);
        this.samples = new SparseCountTree(HistogramKeys.hashName(name));
        // Shares the name hash computed for samples.
        this.pendingSamples = new SparseCountTree(this.samples.getNameHash());
    }

    public static AbstractHistogram getOrCreate(String name) {
        AbstractHistogram histogram = ItemRegistry.findByName(name);
        if (histogram == null) {
            // A name already registered as another histogram type falls through to the exception
            // below.
            histogram = ItemRegistry.internItem(new SparseHistogram(name));
        }

        if (!(histogram instanceof SparseHistogram)) {
            throw new IllegalStateException("Already registered as non-sparse histogram");
        } else {
            return histogram;
        }
    }

    @Override
    public void addSample(int sample) {
        this.addSamples(sample, 1);
    }

    @Override
    public void addSamples(int sample, int count) {
        // Zero or negative counts are dropped without taking the lock.
        if (count > 0) {
            synchronized(this.lock) {
                this.samples.addCount(sample, count);
            }
        }
    }

    @Override
    public long getNameHash() {
        return this.samples.getNameHash();
    }

    @Override
    public boolean matchesParameters(int type, int min, int max) {
        // Always false for this sparse histogram, whatever the type and range.
        return false;
    }

    @Override
    public Snapshot snapshotDelta() {
        Snapshot snapshot = new SparseCountTree(this.getNameHash());
        // Copy, subtraction and add to pendingSamples happen under one lock, so addSamples cannot
        // change samples between the copy and the subtraction.
        synchronized(this.lock) {
            snapshot.add(this.samples);
            this.samples.subtract(snapshot);
            this.pendingSamples.add(snapshot);
        }
        return snapshot;
    }

}
