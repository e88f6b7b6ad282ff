/*
 * Builds integer histograms whose bucket limits grow exponentially from a minimum to a maximum,
 * and keeps one registered instance per name in ItemRegistry. create corrects out-of-range
 * arguments with buildOptions and hands the corrected values to Builder.build. build either reuses
 * the histogram already registered under the name, or fills and interns new buckets with
 * fillBuckets and registers a new histogram; it throws when an existing one has another class or
 * shape. add records samples in the values store, snapshot combines values with the separate delta
 * store into a new store, and computeFlags reports layout and range problems as bit flags.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public class Histogram extends AbstractHistogram {

    public static class Builder {
        public int count;
        public String name;
        public int min;
        public int max;
        public Class<? extends AbstractHistogram> type;

        public Builder(String name, Class<? extends AbstractHistogram> type, int min, int max, int count) {
            this.name = name;
            this.type = type;
            this.min = min;
            this.max = max;
            this.count = count;
        }

        public AbstractHistogram createHistogram(Buckets list) {
            return new Histogram(this.name, list);
        }

        public Buckets createBuckets() {
            Buckets list = new Buckets(this.count + 1);
            Histogram.fillBuckets(this.min, this.max, list);
            return list;
        }

        public AbstractHistogram build() {
            // A registered histogram is reused and only checked against these arguments. The same
            // name with another class or shape therefore throws instead of creating a second
            // histogram.
            AbstractHistogram histogram = ItemRegistry.findByName(this.name);
            if (histogram == null) {
                Buckets lookupKey = ItemRegistry.internKey(createBuckets());
                // A count of 0 takes the shape from the interned buckets: min from index 1 and max
                // from index count - 1, the same entries getMin and getMax read.
                if (this.count == 0) {
                    this.count = lookupKey.size();
                    this.min = lookupKey.getLimit(1);
                    this.max = lookupKey.getLimit(this.count - 1);
                }
                histogram = ItemRegistry.internItem(createHistogram(lookupKey));
            }
            if (this.type != histogram.getClass()) {
                throw new IllegalStateException("Histogram " + this.name + " has mismatched type");
            } else if (this.count == 0 || histogram.matches(this.min, this.max, this.count)) {
                return histogram;
            } else {
                throw new IllegalStateException("Histogram " + this.name + " has mismatched construction arguments");
            }
        }
    }
    /**
     * Both stores share the key and the Buckets. add writes only to values, and delta is read only
     * when snapshot merges it.
     */
    public final ValueStore delta;
    public final ValueStore values;

    public Histogram(String name, Buckets buckets) {
        super(name);
        this.values = new ValueStore(HistogramKeys.keyOf(name), buckets);
        this.delta = new ValueStore(this.values.getKey(), buckets);
    }

    public static AbstractHistogram create(String name, int min, int max, int bucketCount) {
        Options2 options = buildOptions(name, min, max, bucketCount);
        if (!options.valid) {
            Log.e("Histogram", "Requested histogram construction arguments were changed. See details above.");
        }
        // build registers and checks the corrected values, not the requested ones.
        return new Builder(name, Histogram.class, options.min, options.max, options.bucketCount).build();
    }

    @Override
    public Snapshot snapshot() {
        ValueStore data = copy();
        this.values.copyTo(data);
        data.merge(this.delta);
        return data;
    }

    public int getBucketCount() {
        return getBuckets().size();
    }

    public Buckets getBuckets() {
        return this.values.getBuckets();
    }

    public int getMax() {
        Buckets buckets = getBuckets();
        // Index 0 is never a range end; with fewer than 2 entries, -1 is returned.
        if (buckets.size() < 2) {
            return -1;
        }
        return buckets.getLimit(buckets.size() - 1);
    }

    public int getMin() {
        Buckets buckets = getBuckets();
        if (buckets.size() < 2) {
            return -1;
        }
        return buckets.getLimit(1);
    }

    public ValueStore copy() {
        ValueStore storage = new ValueStore(this.values.getKey(), getBuckets());
        storage.merge(this.values);
        return storage;
    }

    public int getBucketLimit(int index) {
        return getBuckets().getLimit(index);
    }

    /**
     * The steps run in order. First min is raised to 1, max is lowered to Integer.MAX_VALUE - 1
     * and count is lowered to 16383, all without logging. Then min and max are swapped with a log
     * when min > max, the count is forced into 3..502, and finally it is capped at max - min + 2.
     * Only the logged steps set valid to false. Example: min 0, max 10, count 50 gives min 1 and
     * maxBuckets 11, so count becomes 11 and valid is false.
     */
    public static Options2 buildOptions(String name, int min, int max, int buckets) {
        Options2 options = new Options2();
        options.valid = true;
        options.min = min;
        options.max = max;
        options.bucketCount = buckets;
        if (options.min < 1) {
            options.min = 1;
        }
        if (options.max >= 2147483647) {
            options.max = 2147483646;
        }
        if (options.bucketCount >= 16384) {
            options.bucketCount = 16383;
        }
        if (options.min > options.max) {
            Log.e("Histogram", "Minimum value is greater than maximum value, they were swaped.");
            options.valid = false;
            int tmp = options.min;
            options.min = options.max;
            options.max = tmp;
        }
        if (options.bucketCount < 3) {
            Log.e(
                    "Histogram", String.format(Locale.US, "Minimum number backets was increased to 3 instead of requested %d.", new Object[]{Integer.valueOf(options.bucketCount)}));
            options.valid = false;
            options.bucketCount = 3;
        }
        if (options.bucketCount > 502) {
            Log.e("Histogram", String.format(Locale.US, "Number buckets was limited to 500 instead of requested %d.", new Object[]{Integer.valueOf(options.bucketCount)}));
            options.valid = false;
            options.bucketCount = 502;
        }
        int maxBuckets = (options.max - options.min) + 2;
        if (options.bucketCount > maxBuckets) {
            Log.e("Histogram", String.format(Locale.US, "Number buckets was limited to %d according to minimum and maximum value.", new Object[]{Integer.valueOf(maxBuckets)}));
            options.valid = false;
            options.bucketCount = maxBuckets;
        }
        return options;
    }

    @Override
    public void add(int val) {
        add(val, 1);
    }

    @Override
    public void add(int val, int num) {
        // Negative samples count as 0, and larger ones stay below the Integer.MAX_VALUE limit that
        // fillBuckets writes last. A num of 0 or less records nothing.
        if (val > 2147483646) {
            val = 2147483646;
        }
        if (val < 0) {
            val = 0;
        }
        if (num > 0) {
            this.values.add(val, num);
        }
    }

    @Override
    public boolean matches(int minValue, int maxValue, int bucketCount) {
        return bucketCount == getBucketCount() && minValue == getMin() && maxValue == getMax();
    }

    @Override
    public int computeFlags(Snapshot data) {
        int flags = 0;
        int i = 0;
        int prevLimit = -1;
        // The first limit is compared with -1. Flag 2 marks any limit not above the previous one,
        // and flag 1 marks a Buckets that reports itself invalid.
        while (i < getBucketCount()) {
            int limit = getBucketLimit(i);
            if (prevLimit >= limit) {
                flags |= 2;
            }
            i++;
            prevLimit = limit;
        }
        if (!getBuckets().isValid()) {
            flags |= 1;
        }
        // A difference too large for an int becomes Integer.MAX_VALUE. Above 5 sets flag 4 and
        // below -5 sets flag 8: max 100 and min 90 give 10 and flag 4, while max 3 and min 10 give
        // -7 and flag 8.
        long delta = data.getMax() - data.getMin();
        if (delta != 0) {
            int intDelta = (int) delta;
            if (((long) intDelta) != delta) {
                intDelta = Integer.MAX_VALUE;
            }
            if (intDelta > 0) {
                if (intDelta > 5) {
                    flags |= 4;
                }
            } else if ((-intDelta) > 5) {
                flags |= 8;
            }
        }
        return flags;
    }

    // Fills the bucket limits on an exponential scale between min and max.
    public static void fillBuckets(int min, int exponentialBucketMax, Buckets buffer) {
        int lastBucketStart;
        int min2 = min;
        double logMax = Math.log((double) exponentialBucketMax);
        buffer.set(1, min2);
        int maxSize = buffer.size();
        double logMin = (double) min2;
        for (int i = 2; i < maxSize; i++) {
            // Each step spreads the log distance left between the previous limit (held in logMin
            // as the value itself) and the maximum evenly over the slots left. With size 4, min 1
            // and max 100, index 2 gets exp(ln 100 / 2) = 10 and index 3 gets exp(ln 10 + ln 10) =
            // 100.
            int nextBucket = (int) Math.round(Math.exp(Math.log(logMin) + (logMax - Math.log(logMin)) / ((double) (maxSize - i))));
            // Rounding can repeat a limit in a narrow range, so previous + 1 keeps the limits
            // strictly increasing.
            if (nextBucket > min2) {
                lastBucketStart = nextBucket;
            } else {
                lastBucketStart = min2 + 1;
            }
            buffer.set(i, lastBucketStart);
            min2 = lastBucketStart;
            logMin = (double) min2;
        }
        buffer.set(buffer.size(), Integer.MAX_VALUE);
        buffer.finish();
    }

    @Override
    public long getSum() {
        return this.values.getSum();
    }

    public static final class Options2 {
        public boolean valid;
        public int min;
        public int max;
        public int bucketCount;
    }
}
