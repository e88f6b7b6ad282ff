/*
 * Base data binding for an order details screen. It keeps typed references to the address, floor,
 * entrance, flat, door code, comment and customer text views, a header container, an action view
 * and two included bindings. The constructor stores a chosen subset of its many arguments and
 * registers both included bindings with this parent. setVariable accepts no variable id.
 */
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
    public final AppCompatTextView customerInfoView;
    public final OrderHeaderBinding footerBinding;
    public final TextView doorcodeValue;
    public ContextStringResolver mViewModel;
    public OrderModel mOrder;
    public final TextView placeAddressView;
    public final TextView placeNameView;

    /**
     * Argument positions map to fields: textView to placeInfoView, appCompatTextView to
     * customerInfoView, textView2 to commentValue, textView3 to commentLabel, linearLayout2 to
     * headerContainer, textView4 to floorValue, textView6 to entranceValue, textView8 to
     * flatValue, textView10 to doorcodeValue, textView13 to placeAddressView, textView14 to
     * placeNameView, appCompatTextView2 to actionView.
     */
    public OrderDetailsBinding7(Object obj, View view, int i11, LinearLayout linearLayout, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3, LinearLayout linearLayout2, View view2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ProgressStateLayoutBinding headerViewModel, OrderHeaderBinding footerViewModel, ImageView imageView, ImageView imageView2, TextView textView10, TextView textView11, OrderBannerView orderBannerView, TextView textView12, TextView textView13, TextView textView14, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i11);
        this.placeInfoView = textView;
        this.customerInfoView = appCompatTextView;
        this.commentValue = textView2;
        this.commentLabel = textView3;
        this.headerContainer = linearLayout2;
        this.floorValue = textView4;
        this.entranceValue = textView6;
        this.flatValue = textView8;
        // The header and footer bindings are each passed to setContainedBinding right after being
        // stored.
        this.contentBinding = headerViewModel;
        // Registering links the included binding to this one, so data binding treats it as a child
        // of this layout.
        setContainedBinding(headerViewModel);
        this.footerBinding = footerViewModel;
        setContainedBinding(footerViewModel);
        this.doorcodeValue = textView10;
        this.placeAddressView = textView13;
        this.placeNameView = textView14;
        this.actionView = appCompatTextView2;
    }

    /**
     * These final fields are declared below the constructor but are still assigned in it; Java
     * allows the declaration order to differ.
     */
    public final LinearLayout headerContainer;
    public final AppCompatTextView actionView;

    public final TextView entranceValue;
    public final TextView commentValue;
    public final TextView commentLabel;
    public final TextView floorValue;
    public final TextView placeInfoView;
    public final TextView flatValue;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this generic path.
        return false;
    }
}
