/*
 * Single-method callback that hands an ItemListDiff to its implementer.
 */
package unnamed;

public interface ResultCallback3 {
   void onResult(ItemListDiff diff);
}
