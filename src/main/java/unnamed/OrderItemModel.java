package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemModel extends DataBindingModel<PickedItem, PickedItemBinding> {
    public OrderItemModel(PickedItem data) {
        super(data);
        // The id is the FNV hash of the description, so items with equal descriptions share an id,
        // and a null one gives 0.
        id(data.getDescription());
    }

    @Override
    public void bindData(PickedItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        PickedItem pickedItem = this.data;
        // With no data the binding keeps its previous item.
        if (pickedItem != null) {
            binding.setItem(new PickedItemViewModel(pickedItem));
        }
    }

    @Override
    public void unbindData(PickedItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public int getDefaultLayout() {
        return 2131558526;
    }
}
