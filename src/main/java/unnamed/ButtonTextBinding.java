/*
 * Data-binding holder for a layout with a Button and a title TextView. The class is abstract, so a
 * subclass supplies the binding logic while this base keeps the two view references.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

  public final Button button;

  public final TextView titleText;

  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
  }
}
