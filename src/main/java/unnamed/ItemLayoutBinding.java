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

   public final View divider;
   public final TextView label;
   public final FrameLayout container;
   public final TextView hintView;
   public final LinearLayout panel;

   /**
    * The parameter names differ from the fields: editText is stored as hintView and linearLayout
    * as panel. Match them by position when editing this constructor.
    */
   public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                               View divider, TextView label, FrameLayout container,
                               TextView editText, LinearLayout linearLayout) {
      super(bindingComponent, root, localFieldCount);

      this.divider = divider;
      this.label = label;
      this.container = container;
      this.hintView = editText;
      this.panel = linearLayout;
   }

}
