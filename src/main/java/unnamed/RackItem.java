package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RackItem extends BaseItem<OrderItem, RackItemBinding> {
    public final OrderItem rack;

    /**
     * The id is the name followed by rack id and code. For example, name "A", rack 2, code "R5"
     * gives "A2R5".
     */
    public RackItem(OrderItem rackModel) {
        super(rackModel);
        Intrinsics.checkParameterIsNotNull(rackModel, "rackModel");

        this.rack = rackModel;
        setItemId(this.rack.getName() + String.valueOf(this.rack.getId()) + this.rack.getCode());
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
