/*
 * Data-binding holder for a layout with a LinearLayout container and a title TextView. The class
 * is abstract, so a subclass does the binding while this base keeps the two references.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutTextBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView titleText;

  public LinearLayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }
}
