/*
 * List item that shows a shift-saving error as a time range and a start point name, using the
 * item_save_shift_error layout.
 */
package unnamed;

import android.widget.TextView;

import ru.mimezo.courier.model.shift.other.SaveShiftItemError;
import kotlin.jvm.internal.Intrinsics;

public final class SaveShiftItemErrorItem extends BaseItem<SaveShiftItemError, SaveShiftErrorItemBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.item_save_shift_error;
    }

    public SaveShiftItemErrorItem(SaveShiftItemError data) {
        super(data);
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The id is the two strings joined with nothing between them. For example, "10:00-12:00"
        // and "Depot" give "10:00-12:00Depot", so errors with the same range and start point share
        // an id.
        setId(data.getRangeTime() + data.getStartPointName());
    }

    @Override
    public void bindView(SaveShiftErrorItemBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        TextView textView = binding.timeRange;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.timeRange");
        textView.setText(data.getRangeTime());
        textView = binding.startPoint;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.startPoint");
        // Reuses the same local for the second view. Each view is checked for null before its text
        // is set.
        textView.setText(data.getStartPointName());
    }

    /**
     * bindView only sets text, so there is nothing to undo here.
     */
    @Override
    public void unbindView(SaveShiftErrorItemBinding binding) {
    }
}
