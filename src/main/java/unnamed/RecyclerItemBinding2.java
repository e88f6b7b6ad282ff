/*
 * Binding for a layout whose root is a single RecyclerView and which declares no variables. It
 * tracks one dirty bit so the framework knows when a bind pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBinding2 extends RecyclerViewBinding2 {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = null;

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public RecyclerItemBinding2(DataBindingComponent bindingComponent, View root) {
    // A single slot is mapped; it holds the RecyclerView root passed on by the three-argument
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so executing only clears the pending bit.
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
      dirtyFlags = 1l;
    }
    requestRebind();
  }

  public RecyclerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(RecyclerView) bindings[0]
            );
    // The RecyclerView's tag is cleared after mapping, and the root is then tagged with this
    // binding.
    this.recyclerView.setTag(null);
    this.setRootTag(root);
    // rebind dirty targets
    invalidateAll();
  }

}
