/*
 * Epoxy model for one DrawerItem row: bind writes the entry into list_item_drawer and sends clicks
 * to the shared subject, unbind detaches the click, and equals/hashCode decide when Epoxy rebinds
 * the row.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;

import io.reactivex.subjects.PublishSubject;

import ru.mimezo.courier.R;

/**
 * One drawer row: the entry's title (bold while selected), its alert badge and balance; a click
 * is sent to the controller's listener.
 */
public final class DrawerItemModel extends EpoxyModel<View> {
    public final DrawerItem item;
    public final PublishSubject<DrawerItem> listener;

    public DrawerItemModel(DrawerItem item, PublishSubject<DrawerItem> listener) {
        this.item = item;
        this.listener = listener;
        // The Epoxy id combines the entry id and its order, so the same id at another order counts
        // as another row.
        id(item.id, item.order);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_drawer;
    }

    @Override
    public void bind(View view) {
        super.bind(view);
        TextView title = view.findViewById(R.id.drawer_item_title);
        title.setText(item.title);
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
        title.setTypeface(null, item.selected ? Typeface.BOLD : Typeface.NORMAL);
        TextView badge = view.findViewById(R.id.drawer_item_badge);
        // Amounts take precedence over the alert badge: balance 120 with bonus 0 shows "120 / 0"
        // even when alertBadge is set. Only when both are zero does the row show "!" or hide the
        // badge.
        if (item.balance != 0 || item.bonus != 0) {
            badge.setText(item.balance + " / " + item.bonus);
            badge.setVisibility(View.VISIBLE);
        } else if (item.alertBadge) {
            badge.setText("!");
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
        view.setVisibility(item.visible ? View.VISIBLE : View.GONE);
        view.setEnabled(item.enabled);
        // Each click emits the bound item to the subject's subscribers.
        view.setOnClickListener(v -> listener.onNext(item));
    }

    @Override
    public void unbind(View view) {
        // Clearing the listener stops a recycled view from emitting this item after another item
        // is bound to it.
        view.setOnClickListener(null);
        super.unbind(view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrawerItemModel) || !super.equals(o)) return false;
        DrawerItem other = ((DrawerItemModel) o).item;
        // Compares the fields that bind shows, so a change in any of them triggers a rebind;
        // order, groupId and handled are not compared.
        return item.id == other.id && item.selected == other.selected && item.alertBadge == other.alertBadge
                && item.balance == other.balance && item.bonus == other.bonus
                && item.visible == other.visible && item.enabled == other.enabled && item.iconRes == other.iconRes
                && java.util.Objects.equals(item.title, other.title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), item.id, item.selected, item.alertBadge, item.balance, item.bonus, item.title,
                item.visible, item.enabled, item.iconRes);
    }
}
