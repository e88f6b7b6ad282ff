/*
 * Binds a LinearLayout row that holds two tracked TextViews and has no variables. Two view ids map
 * to slots 1 and 2 of a three-slot array filled by mapBindings, slot 0 being the root. The
 * constructor passes slot 2 before slot 1, so the parent's first TextView parameter receives the
 * view mapped to slot 2. executeBindings does nothing but clear the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RowBinding extends TwoTextViewDataBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(2131362618, 1);
  sViewsWithIds.put(2131362586, 2);
  }

  public long mDirtyFlags = -1L;
  public final LinearLayout mRoot;

          public RowBinding(DataBindingComponent bindingComponent, View root) {
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
          }
public RowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        // Attaches this binding to the root view's tag so it can be found from the view later.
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

/**
 * Returns true for every id even though nothing is stored, so callers see every variable as
 * accepted.
 */
@Override

public boolean setVariable(int variableId, Object variable) {

    // No variables in this layout.

    return true;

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
        }
