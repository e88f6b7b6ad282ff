package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_banner_multidelivery: the banner telling that the batch has another new order.
 */
public abstract class OrderBannerMultideliveryBinding extends ViewDataBinding {
    public final android.widget.TextView bannerText;

    protected OrderBannerMultideliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bannerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerText = bannerText;
    }
}
