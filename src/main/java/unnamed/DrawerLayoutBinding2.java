/*
 * Data binding for a drawer screen that observes no variables and binds no expressions of its own.
 * The constructor spreads nine mapped views into the base class, one of them the included
 * drawer_view binding. dirtyFlags records pending work: value 2 comes from invalidateAll and bit 1
 * from a change on the included binding. executeBindings clears the flags and then runs the
 * included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.DataBindingComponent;

public class DrawerLayoutBinding2 extends MainDrawerBinding {
   /**
    * Nine view slots. The static block sets slot 1 as the host of an include whose binding fills
    * slot 2.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray viewIdsMap;
   public final CoordinatorLayout coordinatorRoot;
   public long dirtyFlags;

   public DrawerLayoutBinding2(DataBindingComponent component, View root) {
      // mapBindings fills the nine-slot array from the root, using includedLayouts for slot 2 and
      // viewIdsMap for slots 3 to 8.
      this(component, root, mapBindings(component, root, 9, includedLayouts, viewIdsMap));
   }

   public DrawerLayoutBinding2(DataBindingComponent component, View root, Object[] views) {
      // The 1 is the count of observed local fields, which is only the included binding at local
      // field 0. The casts follow the slot numbers from the static block.
      super(component, root, 1, (View)views[3], (DrawerLayoutBinding)views[2], (DrawerLayout)views[1], (FrameLayout)views[8], (View)views[7], (LinearLayout)views[5], (TextView)views[6], (Toolbar)views[4]);
      // Every bit is set until invalidateAll below replaces the value with 2.
      this.dirtyFlags = -1L;
      this.drawerLayout.setTag(null);
      this.coordinatorRoot = (CoordinatorLayout)views[0];
      this.coordinatorRoot.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // This check runs outside the lock. Work still pending in the included drawer binding counts
      // as pending here as well.
      if(this.drawerView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 2 is the full-rebind mark. Bit 1 is set only by onChangeDrawerView.
         this.dirtyFlags = 2L;
      }

      this.drawerView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // Local field 0 is the included drawerView binding. Every other id is reported as
         // unhandled.
         return this.onChangeDrawerView((DrawerLayoutBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The binding has no expressions of its own, so running the included binding is all that is
      // left after the flags are cleared.
      ViewDataBinding.executeBindingsOn(this.drawerView);
   }

   public final boolean onChangeDrawerView(DrawerLayoutBinding drawerView, int fieldId) {
      // Only fieldId 0 marks a change. For example, dirtyFlags 0 becomes 1 and true is returned,
      // while any other id leaves the flags alone and returns false.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   static {
      // The view in slot 1 includes the layout named drawer_view, and its binding goes into slot
      // 2.
      includedLayouts.setIncludes(1, new String[]{"drawer_view"}, new int[]{2}, new int[]{2131558466});
      SparseIntArray ids = new SparseIntArray();
      viewIdsMap = ids;
      // These ids map to slots 3 to 8, which match the casts in the three-argument constructor.
      ids.put(2131361868, 3);
      ids.put(2131362629, 4);
      ids.put(2131362507, 5);
      ids.put(2131362600, 6);
      ids.put(2131362180, 7);
      ids.put(2131362136, 8);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not set.
        return false;
    }
}
