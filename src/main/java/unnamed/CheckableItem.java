/*
 * Adapts one ChangeShiftModel into a list row that uses the item_open_shift layout and takes its
 * id from the opened shift's id. Each bind wraps the data and a shared PublishSubject in a new
 * ItemShiftViewModel and sets it on the binding, while unbinding does nothing.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableItem extends BaseItem<ChangeShiftModel, ItemOpenShiftBinding> {

    /**
     * The same subject goes to every view model this item creates, so its subscribers can receive
     * whatever those view models publish.
     */
    public final PublishSubject<ChangeShiftModel> checkSubject;

    public CheckableItem(ChangeShiftModel data, PublishSubject<ChangeShiftModel> check) {
        super(data);
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(check, "check");
        this.checkSubject = check;
        setId(data.getOpenedShift().getId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_open_shift;
    }

    @Override
    public void bindView(ItemOpenShiftBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Object obj = this.data;
        Intrinsics.checkExpressionValueIsNotNull(obj, "data");
        ChangeShiftModel shiftModel = (ChangeShiftModel) obj;
        PublishSubject<ChangeShiftModel> changeShiftModelPublishSubject = this.checkSubject;
        ItemShiftViewModel shiftViewModel = new ItemShiftViewModel(shiftModel, changeShiftModelPublishSubject);
        binding.setViewModel(shiftViewModel);
    }

    @Override
    public void unbindView(ItemOpenShiftBinding binding) {
    }
}
