package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RackItem extends BaseItem<OrderItem, RackItemBinding> {
    public final OrderItem rack;

    /**
     * The id is the name followed by row and column. For example, name "A", row 2, column 5 gives
     * "A25".
     */
    public RackItem(OrderItem rackModel) {
        super(rackModel);
        Intrinsics.checkParameterIsNotNull(rackModel, "rackModel");

        this.rack = rackModel;
        setItemId(this.rack.getName() + String.valueOf(this.rack.getRow()) + String.valueOf(this.rack.getColumn()));
    }

    @Override
    public int getLayoutId() {
        return 2131558532;
    }

    @Override
    public void bind(RackItemBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        binding.bindRack(new RackViewModel(this.rack));
    }

    @Override
    public void unbind(RackItemBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }
}
