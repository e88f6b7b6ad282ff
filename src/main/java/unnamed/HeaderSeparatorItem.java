package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * The line under a day's header in the balance history.
 */
public final class HeaderSeparatorItem extends EpoxyModel<View> {
    private static int count;

    public HeaderSeparatorItem() {
        id("header_separator", count++);
    }

    @Override
    protected int getDefaultLayout() {
        return ru.mimezo.courier.R.layout.li_header_separator;
    }
}
