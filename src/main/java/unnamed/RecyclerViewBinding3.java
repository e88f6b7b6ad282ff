/*
 * Abstract data-binding class for a layout whose views are bound through ViewDataBinding, keeping
 * a reference to its RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
