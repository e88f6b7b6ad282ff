/*
 * Abstract data-binding holder for a screen with an icon, title, subtitle, RecyclerView list,
 * footer and empty-state texts, and a nested header binding. It also has a StatusViewState
 * view-model slot that subclasses set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {

  public final TextView footerText;

  public final ImageView icon;

  public final RecyclerView list;

  public final TextView subtitle;

  public final TextView emptyText;

  /**
   * Typed as a binding rather than a view, because it is registered below as a contained binding.
   */
  public final BottomControlsState header;

  public final TextView title;

  /**
   * Stays null until a subclass stores a value through setViewModel.
   */
  public StatusViewState mViewModel;

  public RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, BottomControlsState header,
      LinearLayout switchingContainer, RecyclerView list, TextView footerText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.header = header;
    // Registers the header as a nested binding of this one, so the data-binding framework handles
    // it as part of this binding.
    setContainedBinding(this.header);
    this.list = list;
    this.footerText = footerText;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(StatusViewState viewModel);
}
