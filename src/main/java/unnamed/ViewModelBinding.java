/*
 * Abstract data-binding holder for an item row. It keeps references to the row's views, including
 * text fields, frames, dividers, a LoadingButton, a ProgressBar and a set of item-edit buttons. It
 * also has a PickerItemViewModel slot that subclasses fill through setViewModel and that
 * getViewModel reads back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.view.LoadingButton;

public abstract class ViewModelBinding extends ViewDataBinding {

  public final View bodyView;

  public final FrameLayout badgeFrame;

  /**
   * A LoadingButton from the app's own view package, rather than a plain Button.
   */
  public final LoadingButton actionButton;

  public final TextView addressText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView totalText;

  public final LinearLayout detailsLayout;

  public final View rightDivider;

  public final LinearLayout summaryLayout;

  public final TextView priceText;

  public final ConstraintLayout rootLayout;

  public final FrameLayout secondaryFrame;

  public final AppCompatImageView iconView;

  public final ImageView imageView;

  public final TextView statusText;

  public final TextView etaText;

  public final View leftDivider;

  public final TextView countText;

  public final ProgressBar progressBar;

  public final TextView labelText;

  public final TextView phoneText;

  public final View footerView;

  public final FrameLayout primaryFrame;

  public final View headerView;

  /**
   * Null until a subclass stores a value through setViewModel. getViewModel returns null before
   * that.
   */
  public PickerItemViewModel mViewModel;

  /**
   * The item-edit controls are typed as plain View, so any view kind fits and callers must cast
   * for anything more specific.
   */
  public final View changeItemCountButton;

  public final View clarifyItemButton;

  public final View addItemButton;

  public final View removeItemButton;

  public final View replaceItemButton;

  public final View vendorCodeInfoCopy;

  /**
   * Holds a TextView despite the field's name.
   */
  public final TextView statusFrame;

  /**
   * The parameter order differs from the order of the field declarations, so callers must match
   * this parameter list. Each stored argument goes into the field of the same name.
   */
  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bodyView, View headerView, View footerView, TextView subtitleText, TextView titleText,
      TextView extraText, ImageView imageView, FrameLayout extraFrame, ProgressBar progressBar,
      FrameLayout primaryFrame, TextView totalText, TextView priceText, FrameLayout badgeFrame,
      TextView etaText, LinearLayout detailsLayout, TextView phoneText, TextView labelText,
      LoadingButton actionButton, View leftDivider, View rightDivider, FrameLayout secondaryFrame,
      TextView addressText, TextView countText, LinearLayout summaryLayout,
      ConstraintLayout rootLayout, AppCompatImageView iconView, TextView statusFrame,
      TextView statusText, View changeItemCountButton, View clarifyItemButton, View addItemButton,
      View removeItemButton, View replaceItemButton, View vendorCodeInfoCopy) {
    // Java requires the ViewDataBinding superclass to be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeItemCountButton = changeItemCountButton;
    this.clarifyItemButton = clarifyItemButton;
    this.addItemButton = addItemButton;
    this.removeItemButton = removeItemButton;
    this.replaceItemButton = replaceItemButton;
    this.vendorCodeInfoCopy = vendorCodeInfoCopy;
    this.statusFrame = statusFrame;
    this.bodyView = bodyView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.primaryFrame = primaryFrame;
    this.statusText = statusText;
    this.etaText = etaText;
    this.secondaryFrame = secondaryFrame;
    this.detailsLayout = detailsLayout;
    this.addressText = addressText;
    this.priceText = priceText;
    this.phoneText = phoneText;
    this.actionButton = actionButton;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.badgeFrame = badgeFrame;
    this.countText = countText;
    this.totalText = totalText;
    this.summaryLayout = summaryLayout;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  /**
   * Implemented by subclasses. This class never writes mViewModel itself.
   */
  public abstract void setViewModel(PickerItemViewModel viewModel);

  /**
   * Returns the field directly, with no copy or null check.
   */
  public PickerItemViewModel getViewModel() {
    return mViewModel;
  }
}
