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
 * Binding base of the layout fragment_order_deliver_and_give; viewModel and order are left unset by
 * the constructor.
 */
public abstract class OrderDetailsBinding7 extends ViewDataBinding {
    public final ProgressStateLayoutBinding contentBinding;
    public final AppCompatTextView counterView;
    public final OrderHeaderBinding footerBinding;
    public final TextView noteView;
    public ContextStringResolver mViewModel;
    public OrderModel mOrder;
    public final TextView statusView;
    public final TextView totalView;

    /**
     * Argument order is fixed by the caller; only the views assigned below are kept, while
     * linearLayout, view2, the image views, orderBannerView, nestedScrollView and the remaining
     * text views are not stored.
     */
    public OrderDetailsBinding7(Object obj, View view, int i11, LinearLayout linearLayout, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3, LinearLayout linearLayout2, View view2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ProgressStateLayoutBinding headerViewModel, OrderHeaderBinding footerViewModel, ImageView imageView, ImageView imageView2, TextView textView10, TextView textView11, OrderBannerView orderBannerView, TextView textView12, TextView textView13, TextView textView14, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i11);
        this.titleView = textView;
        this.counterView = appCompatTextView;
        this.addressView = textView2;
        this.priceView = textView3;
        this.detailsLayout = linearLayout2;
        this.phoneView = textView4;
        this.distanceView = textView6;
        this.timeView = textView8;
        // The header and footer bindings are each passed to setContainedBinding right after being
        // stored.
        this.contentBinding = headerViewModel;
        setContainedBinding(headerViewModel);
        this.footerBinding = footerViewModel;
        setContainedBinding(footerViewModel);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
