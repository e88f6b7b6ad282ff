/*
 * Binds a progress layout with no variables, no observed fields and no includes. The constructor
 * maps seven views and passes six of them to the base class. dirtyFlags only records whether a
 * rebind is pending, and executeBindings just clears it because there are no expressions to
 * evaluate.
 */
package unnamed;

import ru.mimezo.courier.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProgressLayoutBinding extends ProgressLayoutBindingBase {
   /**
    * Null means the layout has no included bindings.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   public static final SparseIntArray viewIdsMap = new SparseIntArray();
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   public ProgressLayoutBinding(DataBindingComponent component, View root) {
      // Seven slots: slot 0 is the root and slots 1 to 6 come from viewIdsMap.
      this(component, root, mapBindings(component, root, 7, includedLayouts, viewIdsMap));
   }

   public ProgressLayoutBinding(DataBindingComponent component, View root, Object[] views) {
      // The 0 means no local fields are observed, which is why onFieldChange always returns false.
      super(component, root, 0, (TextView)views[4], (ProgressBar)views[5], (TextView)views[3], (TextView)views[2], (TextView)views[1], (Button)views[6]);
      // All bits set; invalidateAll() below then replaces this with 1.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      // The root view's own tag is cleared above, and setRootTag then ties this binding to the
      // root.
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending. There are no child bindings to check.
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind schedules executeBindings, which clears the flag again.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Once cleared, hasPendingBindings stays false until the next invalidateAll.
         this.dirtyFlags = 0L;
      }

   }

   static {
      // Ids map to slots 1 to 6, matching the casts passed to the superclass.
      viewIdsMap.put(2131362496, 1);
      viewIdsMap.put(2131362495, 2);
      viewIdsMap.put(2131362494, 3);
      viewIdsMap.put(2131362108, 4);
      viewIdsMap.put(2131362223, 5);
      // Slot 6 is the Button passed last to the superclass.
      viewIdsMap.put(R.id.second_order_dialog_button, 6);
   }
}
