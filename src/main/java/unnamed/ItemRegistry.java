/*
 * Keeps one shared instance per histogram name and per Buckets value, so repeated registrations
 * resolve to the same object. Every map access runs under the static lock, and each accessor first
 * creates the singleton if needed. dispatchSnapshot copies the histograms under the lock, then
 * sorts the copy by name and passes it to the callback outside the lock.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public class ItemRegistry {
  /**
   * Orders histograms alphabetically by name; sortItems applies it to the array in place.
   */
  public static final Comparator<AbstractHistogram> comparator = (first, second) -> first.getName().compareTo(second.getName());
  public static ItemRegistry instance;
  public static final Object lock = new Object();
  public final ItemMap<String, AbstractHistogram> itemsByName = new ItemMap<>();
  public final ItemMap<Buckets, Buckets> itemsByKey = new ItemMap<>();

  public static void dispatchSnapshot(SnapshotCallback snapshotCallback) {
    AbstractHistogram[] snapshot = snapshot();
    sortItems(snapshot);
    snapshotCallback.onSnapshot(snapshot);
  }

  public static AbstractHistogram internItem(AbstractHistogram abstractHistogram) {
    synchronized (lock) {
      ensureInstance();
      // The first registration for a name wins; a later histogram with that name is not stored,
      // and the earlier one is returned instead.
      AbstractHistogram abstractHistogram2 = instance.itemsByName.get(abstractHistogram.getName());
      if (abstractHistogram2 != null) {
        return abstractHistogram2;
      }
      instance.itemsByName.put(abstractHistogram.getName(), abstractHistogram);
      return abstractHistogram;
    }
  }

  public static Buckets internKey(Buckets buckets) {
    synchronized (lock) {
      ensureInstance();
      Buckets buckets2 = instance.itemsByKey.get(buckets);
      if (buckets2 != null) {
        return buckets2;
      }
      instance.itemsByKey.put(buckets, buckets);
      return buckets;
    }
  }

  public static AbstractHistogram findByName(String str) {
    synchronized (lock) {
      ensureInstance();
      return instance.itemsByName.get(str);
    }
  }

  public static AbstractHistogram[] snapshot() {
    synchronized (lock) {
      ensureInstance();
      int size = instance.itemsByName.size();
      AbstractHistogram[] abstractHistogramArr = new AbstractHistogram[size];
      for (int i = 0; i < size; i++) {
        abstractHistogramArr[i] = instance.itemsByName.valueAt(i);
      }
      return abstractHistogramArr;
    }
  }

  public static AbstractHistogram[] sortItems(AbstractHistogram[] abstractHistogramArr) {
    Arrays.sort(abstractHistogramArr, comparator);
    return abstractHistogramArr;
  }

  public static void ensureInstance() {
    if (instance == null) {
      // Every shown caller holds lock, so only one instance gets created; the constructor itself
      // assigns instance.
      new ItemRegistry();
    }
  }

  public ItemRegistry() {
    instance = this;
  }
}
