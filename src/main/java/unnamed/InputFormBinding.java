/*
 * Data-binding class for an input-field layout that declares no variables. Its constructors map
 * the inflated views into a four-slot array and hand the edit text, text view and divider to the
 * parent binding. It then tracks a single dirty bit so the framework knows when a bind pass is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputFormBinding extends InputFieldBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 and 3 here match the EditText and TextView casts in the three-argument constructor;
    // slot 0 is cast to the root layout and slot 1 to the divider.
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.status_icon, 3);
  }

  // views for binding
  public final LinearLayout rootLayout;
  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1;

  public InputFormBinding(DataBindingComponent bindingComponent, View[] root) {
    // Four slots are mapped over all root views, and the resulting array feeds the constructor
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public InputFormBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
            ,(EditText) bindings[2]
            ,(TextView) bindings[3]
            ,(View) bindings[1]
            );
    this.rootLayout = (LinearLayout) bindings[0];
    // Tags on the mapped views are cleared once mapping is done.
    this.rootLayout.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // rebind dirty targets
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no variables to bind, executing only clears the pending bit.
      dirtyFlags = 0;
    }
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings resets the
      // word to 0.
      dirtyFlags = 1l;
    }
    requestRebind();
  }

}
