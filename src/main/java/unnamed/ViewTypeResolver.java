/*
 * Maps list models to integer view types and back. A model's own nonzero view type wins; otherwise
 * each class gets one negative number from a static map shared by every resolver.
 * findModelForViewType returns the model from the latest resolveViewType call when its type
 * matches.
 */
package unnamed;

import androidx.legacy.widget.Space;

import java.util.HashMap;
import java.util.Map;

public class ViewTypeResolver {
  public static final Map<Class, Integer> viewTypeByClass = new HashMap();
  public ListModel<?> lastModel;

  public static int getViewType(ListModel<?> listModel) {
    int viewType = listModel.getViewType();
    if (viewType != 0) {
      return viewType;
    }
    Class<?> cls = listModel.getClass();
    Integer num = viewTypeByClass.get(cls);
    if (num != null) {
      return num.intValue();
    }
    // models without an explicit view type get a negative one per class
    int size = (-viewTypeByClass.size()) - 1;
    viewTypeByClass.put(cls, Integer.valueOf(size));
    return size;
  }

  public int resolveViewType(ListModel<?> listModel) {
    this.lastModel = listModel;
    return getViewType(listModel);
  }

  public ListModel<?> findModelForViewType(ModelAdapter modelAdapter, int i) {
    ListModel<?> listModel = this.lastModel;
    if (listModel == null || getViewType(listModel) != i) {
      // A mismatch is only reported to the adapter; the method then searches the adapter's models,
      // then tries a spacer, and throws only when neither matches.
      modelAdapter.addError(new IllegalStateException("Last model did not match expected view type"));
      for (ListModel<?> listModel2 : modelAdapter.getModels()) {
        if (getViewType(listModel2) == i) {
          return listModel2;
        }
      }
      ListModel<Space> spacerModel = new SpacerModel();
      if (i == spacerModel.getViewType()) {
        return spacerModel;
      }
      throw new IllegalStateException("Could not find model for view type: " + i);
    }
    return this.lastModel;
  }
}
