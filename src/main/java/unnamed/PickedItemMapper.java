/*
 * Converts a picked item into a QuantityRequest for its item id. For an item counted by quantity,
 * the picked count becomes the Quantity and the second value is null; for a weighted item, the
 * Quantity is the item's own quantity and the picked value is sent separately.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PickedItemMapper implements Mapper<PickedItem, QuantityRequest> {

  @Override
  public QuantityRequest apply(PickedItem pickedItem) {
    Intrinsics.checkParameterIsNotNull(pickedItem, "pickedItem");
    boolean pickedByQuantity = !pickedItem.isWeighted();
    Pair<Quantity, Integer> pair;
    if (pickedByQuantity) {
      // For example, picking 3 of a counted item gives Quantity(3, unit) and null.
      pair = new Pair<>(
          new Quantity(pickedItem.getPicked(), pickedItem.getItem().getUnit()), null);
    } else {
      if (pickedByQuantity) {
        throw new NoWhenBranchMatchedException();
      }
      pair = new Pair<>(
          new Quantity(pickedItem.getItem().getQuantity(), pickedItem.getItem().getUnit()),
          pickedItem.getPicked());
    }

    // The pair's halves are passed in reverse order: the separate picked value first, then the
    // Quantity.
    return new QuantityRequest(pickedItem.getItem().getId(), pair.component2(), pair.component1());
  }
}
