/*
 * Maps start points to selectable location models, keeping input order and marking a point
 * selected when its id is in the selected id list; an empty input gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ShiftLocationMapper {
  public final List<ShiftLocationModel> mapShiftLocations(List<Point> startPoints, List<String> selectedShiftLocationIds) {
    Intrinsics.checkParameterIsNotNull(startPoints, "startPoints");
    Intrinsics.checkParameterIsNotNull(selectedShiftLocationIds, "selectedShiftLocationIds");
    // Capacity is the input size for collections, or 10 otherwise.
    ArrayList<ShiftLocationModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(startPoints, 10));
    for (Point point : startPoints) {
      // contains scans the id list, so the cost grows with the product of both list sizes.
      ShiftLocationModel shiftLocationModel = new ShiftLocationModel(point.getId(), point.getLocation().getName(), selectedShiftLocationIds.contains(point.getId()));
      arrayList.add(shiftLocationModel);
    }
    return arrayList;
  }
}
