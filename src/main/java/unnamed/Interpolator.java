/*
 * Histogram whose bucket boundaries are spaced evenly between a minimum and a maximum. The nested
 * Builder allocates count + 1 buckets, fills them through fillGradient and wraps them in an
 * Interpolator. The static create method first normalises the arguments through
 * Histogram.buildOptions and then runs the builder.
 */
package unnamed;

public class Interpolator extends Histogram {
    public Interpolator(String name, Buckets buckets) {
        super(name, buckets);
    }

    // Spreads the bucket boundaries linearly between from and to; the last one is open-ended.
    public static void fillGradient(int from, int to, Buckets buckets) {
        double start = from;
        double end = to;
        int bucketsCount = buckets.getBucketCount();

        for (int i = 1; i < bucketsCount; i++) {
            // Linear blend of start and end, rounded half up. Example: from 1, to 10, 5 buckets
            // gives, for i = 1 to 4, (3)/3 = 1, (2+10)/3 = 4, (1+20)/3 = 7, (30)/3 = 10.
            buckets.set(i, (int) ((start * (bucketsCount - 1 - i) + end * (i - 1)) / (bucketsCount - 2) + 0.5));
        }
        buckets.set(buckets.getBucketCount(), Integer.MAX_VALUE);
        buckets.finish();
    }

    public static class Builder extends Histogram.Builder {
        public Builder(String name, int min, int max, int count) {
            super(name, Interpolator.class, min, max, count);
        }

        @Override
        public Buckets createBuckets() {
            // One more bucket than requested, so the open-ended top boundary has a place of its
            // own.
            Buckets buckets = new Buckets(this.count + 1);
            fillGradient(this.min, this.max, buckets);
            return buckets;
        }

        @Override
        public AbstractHistogram create(Buckets buckets) {
            return new Interpolator(this.name, buckets);
        }
    }

    public static AbstractHistogram create(String name, int min, int max, int count) {
        Options2 options = Histogram.buildOptions(name, min, max, count);
        // The builder gets the min, max and count that buildOptions returns, not the raw
        // arguments.
        return new Builder(name, options.min, options.max, options.bucketCount).build();
    }

}
