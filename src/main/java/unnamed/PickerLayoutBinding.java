/*
 * Binds a layout whose root is a ConstraintLayout holding one tracked TextView, with no variables
 * to bind. The static table maps one view id to slot 1 of the two-slot array that mapBindings
 * fills, slot 0 being the root, and the constructor hands slot 1 to the TextViewDataBinding
 * parent. The dirty flags mark a rebind as pending until executeBindings clears them, which is all
 * a rebind does here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PickerLayoutBinding extends TextViewDataBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(2131362357, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1 straight away.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mRoot;

          public PickerLayoutBinding(DataBindingComponent bindingComponent, View root) {
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
          }
public PickerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
                }
        requestRebind();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

@Override
public void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false, so every variable id is reported as not handled.
        return false;
    }
}
