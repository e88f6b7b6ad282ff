/*
 * Shows one OrderListItemData row through ItemBindingBase as a label-and-value ItemModel. A
 * warning row recolours the item text with the theme's warning colour. bind saves the text's
 * previous colours and unbind puts them back, so a reused view does not keep the warning colour.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListItem2 extends BaseItem<OrderListItemData, ItemBindingBase> {
    private ColorStateList defaultTextColors;
    public OrderListItem2(OrderListItemData data) {
        super(data);
        // The item id is the data's hashCode, so two data objects with equal hash codes get the
        // same id.
        Integer item = (Integer) data.hashCode();
        setIds(new Number[]{item});
    }

    @Override
    public void bind(ItemBindingBase itemBindingBase) {
        Intrinsics.checkParameterIsNotNull(itemBindingBase, "binding");
        TextView textView;
        if (this.data.isWarning()) {
            textView = itemBindingBase.itemText;
            // The colours are saved only once, so a second bind of a warning row keeps the
            // original colours rather than the warning colour it has already applied.
            if (this.defaultTextColors == null) {
                this.defaultTextColors = textView.getTextColors();
            }
            int themeColor = AppUtils.getThemeColor(getContext(), R.attr.primaryWarningColor);
            textView.setTextColor(themeColor);
        }
        OrderListItemData data = this.data;
        if (data != null) {
            itemBindingBase.setItem(new ItemModel(data.getLabel(), data.getValue()));
        }
    }

    @Override
    public void unbind(ItemBindingBase itemBindingBase) {
        // Restores the text colour that a warning binding replaced.
        Intrinsics.checkParameterIsNotNull(itemBindingBase, "binding");
        if (this.defaultTextColors != null) {
            itemBindingBase.itemText.setTextColor(this.defaultTextColors);
            this.defaultTextColors = null;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558530;
    }
}
