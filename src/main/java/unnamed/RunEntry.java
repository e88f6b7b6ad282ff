/*
 * Serves one fixed entry as an EntryIterator. Value, time and limit never change, and count drops
 * to zero the first time next is called, after which the entry reports itself exhausted.
 */
package unnamed;

public class RunEntry implements EntryIterator {
   public final int value;
   public final long time;
   public final int limit;
   public int count;

   public RunEntry(int value, long time, int count, int limit) {
      this.value = value;
      this.time = time;
      this.limit = limit;
      this.count = count;
   }

   @Override
   public int getLimit() {
      return this.limit;
   }

   @Override
   public int getValue() {
      return this.value;
   }

   /**
    * An entry built with count 0 is exhausted from the start.
    */
   @Override
   public boolean isExhausted() {
      return this.count == 0;
   }

   @Override
   public boolean hasLimit() {
      // Integer.MIN_VALUE marks the absence of a limit.
      return this.limit != Integer.MIN_VALUE;
   }

   @Override
   public long getTime() {
      return this.time;
   }

   @Override
   public int getCount() {
      return this.count;
   }

   @Override
   public void next() {
      this.count = 0;
   }
}
