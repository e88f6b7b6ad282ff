/*
 * Abstract data-binding base for a layout with apply and cancel text buttons and a progress bar.
 * The constructor hands the root view to ViewDataBinding and keeps the three views as fields for
 * subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
   public final TextView buttonApply;
   public final TextView buttonCancel;
   public final ProgressBar progress;

   public LoadingBinding(Object bindingComponent, View root, int id, TextView buttonApply, TextView buttonCancel, ProgressBar progress) {
      super(bindingComponent, root, id);

      this.buttonApply = buttonApply;
      this.buttonCancel = buttonCancel;
      this.progress = progress;
   }
}
