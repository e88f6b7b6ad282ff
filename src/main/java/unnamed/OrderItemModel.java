/*
 * List model that shows one PickedItem by wrapping it in a PickerItemViewModel and handing that to
 * a PickedItemBinding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemModel extends BaseItem<PickedItem, PickedItemBinding> {
    public OrderItemModel(PickedItem data) {
        super(data);
        id(data.getDescription());
    }

    @Override
    public void bind(PickedItemBinding binding) {
        // Throws at once if a null binding is passed in.
        Intrinsics.checkNotNullParameter(binding, "binding");
        PickedItem pickedItem = this.data;
        // With null data the binding is left as it was.
        if (pickedItem != null) {
            binding.setItem(new PickerItemViewModel(pickedItem, false));
        }
    }

    @Override
    public void unbind(PickedItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public int getDefaultLayout() {
        return 2131558526;
    }
}
