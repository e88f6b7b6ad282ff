/*
 * Abstract data-binding class for an order detail layout. The constructor takes view references
 * from its subclass and keeps them as final fields, and the bound ConfigEntry is held in
 * mViewModel. Subclasses implement setViewModel, and getViewModel reads the field back.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final TextView labelView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final Group contentGroup;

  public final ProgressBar progressBar;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final AppCompatTextView actionText;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView statusText;

  /**
   * This class never assigns the field, so getViewModel returns null unless subclass code stores a
   * value.
   */
  public ConfigEntry mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding; each view argument stored below is
   * kept by reference in the field of the same name.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      Group contentGroup, ProgressBar progressBar, AppCompatEditText firstInput,
      TextInputLayout firstInputLayout, AppCompatEditText secondInput,
      TextInputLayout secondInputLayout, AppCompatTextView actionText,
      AppCompatCheckBox checkBox, ConstraintLayout rootLayout,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.contentGroup = contentGroup;
    this.progressBar = progressBar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.actionText = actionText;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model reaches its views.
   */
  public abstract void setViewModel(ConfigEntry viewModel);

  public ConfigEntry getViewModel() {
    return mViewModel;
  }
}
