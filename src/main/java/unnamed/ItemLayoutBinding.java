package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Предоставляет статический доступ к вью-элементам.
 */
public abstract class ItemLayoutBinding extends ViewDataBinding {

   public final View dayHasShifts;
   public final TextView dayOfMonth;
   public final FrameLayout dayOfMonthContainer;
   public final TextView dayOfWeek;
   public final LinearLayout shiftDate;

   /**
    * The parameter names differ from the fields: editText is stored as dayOfWeek and linearLayout
    * as shiftDate. Match them by position when editing this constructor.
    */
   public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                               View dayHasShifts, TextView dayOfMonth, FrameLayout dayOfMonthContainer,
                               TextView editText, LinearLayout linearLayout) {
      super(bindingComponent, root, localFieldCount);

      this.dayHasShifts = dayHasShifts;
      this.dayOfMonth = dayOfMonth;
      this.dayOfMonthContainer = dayOfMonthContainer;
      this.dayOfWeek = editText;
      this.shiftDate = linearLayout;
   }

}
