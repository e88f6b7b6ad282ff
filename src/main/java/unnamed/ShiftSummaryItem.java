package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header above the courier's own shifts of the day; shows the day's title when there is one.
 */
public final class ShiftSummaryItem extends BaseItem<String, FrameTextBinding> {

    public ShiftSummaryItem(String title) {
        super(title);
        // One summary per list, so the id is fixed.
        setId("shift_summary_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_courier_shifts_header;
    }

    @Override
    public void bindView(FrameTextBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        if (data != null) {
            binding.hint.setText(data);
        }
    }

    @Override
    public void unbindView(FrameTextBinding binding) {
    }
}
