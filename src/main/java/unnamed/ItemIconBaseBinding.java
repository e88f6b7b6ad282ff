/*
 * An abstract binding of the order banner layout. It exposes the status icon, icon and title
 * views, and keeps the OrderBannerViewModel that subclasses receive through setItem.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout order_banner: an info banner with its icon, text and arrow.
 */
public abstract class ItemIconBaseBinding extends ViewDataBinding {
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView icon;
    public final TextView title;

    /**
     * Set by subclasses in setItem, and null until then.
     */
    protected OrderBannerViewModel mItem;

    protected ItemIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView statusIcon, AppCompatImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setItem(OrderBannerViewModel item);

    public OrderBannerViewModel getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id at this level, so the model reaches the binding only
        // through setItem unless a subclass overrides this.
        return false;
    }
}
