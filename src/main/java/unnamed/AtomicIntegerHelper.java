/*
 * Reads and updates an AtomicInteger treated as a packed animation id and count, where -1 means
 * disabled and 0 means empty. Both reads report -1 as 0, and tryAddCount changes the count with a
 * compare-and-set retry loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// A stored value of -1 marks the counter as disabled.
public class AtomicIntegerHelper {

   public static int getOrZero(AtomicInteger integer) {
      int result = integer.get();
      if(result == -1) {
         result = 0;
      }

      return result;
   }

   public static int getAndResetOrZero(AtomicInteger integer, boolean disable) {
      // Swaps in -1 or 0 and returns the prior value, so each stored count is handed to only one
      // caller.
      int result = integer.getAndSet(disable?-1:0);
      if(result == -1) {
         result = 0;
      }

      return result;
   }

   public static boolean tryAddCount(AtomicInteger integer, int animationId, int count) {
      // A zero change succeeds without reading the value, even when the counter is disabled.
      if(count == 0) {
         return true;
      } else if(count >= -65535 && count <= 65535 && animationId <= 65535) {
         while(true) {
            int current = integer.get();
            if(current == -1) {
               return false;
            }

            int packed;
            if(current != 0) {
               if(BitPacking.idOf(current) != animationId) {
                  return false;
               }
               packed = current;
            } else {
               packed = BitPacking.pack(animationId, 0);
            }

            // For a stored count of 65534 and a count of 3, next is 65537, so the add fails.
            int next = BitPacking.countOf(packed) + count;
            if(next < 0 || next > 65535) {
               return false;
            }

            int updated = BitPacking.pack(animationId, next);
            if(updated == -1) {
               return false;
            }

            // Fails if another thread changed the value since get(); the loop then re-reads it and
            // tries again.
            if(integer.compareAndSet(current, updated)) {
               return true;
            }
         }
      } else {
         return false;
      }
   }
}
