/*
 * Abstract data-binding base that passes its three constructor arguments unchanged to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
  public BaseDataBinding(Object obj, View view, int i) {
    super(obj, view, i);
  }
}
