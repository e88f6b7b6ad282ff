/*
 * Abstract data-binding class for a layout, keeping a reference to its AppCompatImageView; the
 * binding logic comes from ViewDataBinding and its subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public IconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
