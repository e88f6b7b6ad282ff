/*
 * Data-binding base that holds the five views of one radio option row for a concrete subclass to
 * fill from its model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one radio option row. The view model is an OrderOptionViewModel supplied through
 * setViewModel.
 */
public abstract class RadioOptionBinding extends ViewDataBinding {
    public OrderOptionViewModel viewModel;
    public final TextView badge;
    public final TextView detail;
    public final TextView label;
    public final AppCompatRadioButton radioButton;
    public final TextView subtitle;

    public abstract void setViewModel(OrderOptionViewModel itemShiftViewHelper);

    /**
     * Views arrive as label, radio button, subtitle, detail and badge, an order that differs from
     * the field declarations, so callers must follow the signature.
     */
    public RadioOptionBinding(Object obj, View view, int i, TextView label, AppCompatRadioButton radioButton, TextView subtitle, TextView detail, TextView badge) {
        super(obj, view, i);
        this.label = label;
        this.radioButton = radioButton;
        this.subtitle = subtitle;
        this.detail = detail;
        this.badge = badge;
    }
}
