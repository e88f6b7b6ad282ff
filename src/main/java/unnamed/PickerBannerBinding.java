/*
 * Abstract binding holder for the banner layout that keeps its one text view in a public final
 * field, set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout picker_banner (the banner's text).
 */
public abstract class PickerBannerBinding extends ViewDataBinding {

    public final TextView pickerBannerText;

    protected PickerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pickerBannerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerBannerText = pickerBannerText;
    }
}
