package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * A thin line between two lines of the balance history of one day.
 */
public final class SeparatorItem extends EpoxyModel<View> {
    private static int count;

    public SeparatorItem() {
        id("separator", count++);
    }

    @Override
    protected int getDefaultLayout() {
        return ru.mimezo.courier.R.layout.li_separator;
    }
}
