package ru.mimezo.courier.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The drawer's list: an epoxy list whose rows are set by the drawer controller.
 */
public class DrawerRecyclerView extends EpoxyRecyclerView {

    public DrawerRecyclerView(Context context) {
        super(context);
    }

    public DrawerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
