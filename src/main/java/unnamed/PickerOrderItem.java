package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row for a picker order in the picker lists: the order's comment, in the header row layout the
 * lists use for their titles. An order without a comment shows an empty row.
 */
public final class PickerOrderItem extends BaseItem<PickerOrder, ItemBindingBase> {
    public PickerOrderItem(PickerOrder data) {
        super(data);
        setIds(new Number[]{Integer.valueOf(data.hashCode())});
    }

    @Override
    public void bind(ItemBindingBase itemBindingBase) {
        Intrinsics.checkParameterIsNotNull(itemBindingBase, "binding");
        PickerOrder data = this.data;
        if (data != null) {
            String comment = data.getComment();
            itemBindingBase.setItem(new ItemModel(comment != null ? comment : "", null));
        }
    }

    @Override
    public void unbind(ItemBindingBase itemBindingBase) {
        Intrinsics.checkParameterIsNotNull(itemBindingBase, "binding");
    }

    @Override
    public int getLayoutId() {
        return 2131558530;
    }
}
