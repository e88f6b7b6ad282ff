package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
   public final TextView titleText;
   public final TextView subtitleText;
   public final ProgressBar progressBar;

   public LoadingBinding(Object bindingComponent, View root, int id, TextView titleText, TextView subtitleText, ProgressBar progressBar) {
      super(bindingComponent, root, id);

      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.progressBar = progressBar;
   }
}
