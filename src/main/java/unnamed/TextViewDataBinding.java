/*
 * Abstract data-binding base whose constructor forwards the binding component, root view and int
 * to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewDataBinding extends ViewDataBinding {
  public TextViewDataBinding(Object obj, View view, int i, TextView textView) {
    super(obj, view, i);
  }
}
