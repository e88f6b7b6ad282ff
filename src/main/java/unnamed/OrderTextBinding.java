/*
 * Keeps one TextView showing the title of a LongValueParam view model, driven by the data binding
 * rebind cycle. Pending work is the dirtyFlags bitmask, touched only under the instance lock: 1
 * means a new view model was set, 2 means a full redraw. setViewModel and invalidateAll mark bits
 * and request a rebind, and executeBindings later takes and clears the mask and rewrites the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderTextBinding extends HeaderBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = null;
   public long dirtyFlags;

   public OrderTextBinding(DataBindingComponent bindingComponent, View root) {
      // One view slot is mapped, and the three-argument constructor casts bindings[0] to the
      // TextView used as title.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   public OrderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[0]);
      this.dirtyFlags = -1L;
      this.title.setTag(null);
      this.setRootTag(root);
      // Replaces the -1 set above with 2, so the first executeBindings always writes the title.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The snapshot and clear happen under the lock, so a view model set during this pass marks
      // the mask again and is drawn on the next pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String viewModelTitle = null;
      LongValueParam viewModel = this.viewModel;
      // bit 0: view model changed, bit 1: full rebind requested
      long viewModelDirty = dirtyFlags & 3L;
      // A null view model leaves the title null, so the text is cleared rather than left stale.
      if(viewModelDirty != 0L && viewModel != null) {
         viewModelTitle = viewModel.getTitle();
      }
      if(viewModelDirty != 0L) {
         TextViewBindingAdapter.setText(this.title, viewModelTitle);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setViewModel(LongValueParam viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 15 is the same variable id that setVariable accepts.
      this.notifyPropertyChanged(15);
      super.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setViewModel((LongValueParam) variable);
            return true;
        }
        return false;
    }
}
