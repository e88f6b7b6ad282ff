package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.features.orders.banner.OrderBannerView;
import ru.mimezo.courier.ui.features.orders.models.OrderModel;

/**
 * Binding for the order details layout; viewModel and order are left unset by the constructor.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    public final HeaderViewModel contentBinding;
    public final AppCompatTextView counterView;
    public final FooterViewModel footerBinding;
    public final TextView noteView;
    public ContextStringResolver viewModel;
    public OrderModel order;
    public final TextView statusView;
    public final TextView totalView;

    /**
     * Argument order is fixed by the caller; only the views assigned below are kept, while
     * linearLayout, view2, the image views, orderBannerView, nestedScrollView and the remaining
     * text views are not stored.
     */
    public OrderDetailsBinding(Object obj, View view, int i11, LinearLayout linearLayout, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3, LinearLayout linearLayout2, View view2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, HeaderViewModel headerViewModel, FooterViewModel footerViewModel, ImageView imageView, ImageView imageView2, TextView textView10, TextView textView11, OrderBannerView orderBannerView, TextView textView12, TextView textView13, TextView textView14, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i11);
        this.titleView = textView;
        this.counterView = appCompatTextView;
        this.addressView = textView2;
        this.priceView = textView3;
        this.detailsLayout = linearLayout2;
        this.phoneView = textView4;
        this.distanceView = textView6;
        this.timeView = textView8;
        // The header and footer bindings are each passed to a() right after being stored.
        this.contentBinding = headerViewModel;
        a(headerViewModel);
        this.footerBinding = footerViewModel;
        a(footerViewModel);
        this.noteView = textView10;
        this.statusView = textView13;
        this.totalView = textView14;
        this.actionView = appCompatTextView2;
    }

    public final LinearLayout detailsLayout;
    public final AppCompatTextView actionView;

    public final TextView distanceView;
    public final TextView addressView;
    public final TextView priceView;
    public final TextView phoneView;
    public final TextView titleView;
    public final TextView timeView;
}
