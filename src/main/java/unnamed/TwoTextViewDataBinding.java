/*
 * Abstract data-binding base that keeps the first of its two TextView arguments as firstText and
 * forwards its first three arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewDataBinding extends ViewDataBinding {
  public final TextView firstText;

  public TwoTextViewDataBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
    super(obj, view, i);
    this.firstText = textView;
  }
}
