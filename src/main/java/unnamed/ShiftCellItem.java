/*
 * List item showing one courier shift with the item_courier_shift layout. The constructor stores
 * four click subjects and sets the item id from the shift id. bind wraps the data and the subjects
 * in a ShiftItemPresenter and sets it on the binding, so clicks the presenter forwards to these
 * subjects reach their subscribers.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftCellItem extends BaseItem<ItemCourierShiftModel, OrderBindingBase> {

  /**
   * The subjects are passed in rather than created here, so several items can feed the same
   * subject.
   */
  public final PublishSubject<CourierShift> clickStartSubject;
  public final PublishSubject<CourierShift> clickCancelSubject;
  public final PublishSubject<CourierShift> clickUpdateSubject;
  public final PublishSubject<CourierShift> clickShiftsSubject;

  public ShiftCellItem(ItemCourierShiftModel data, PublishSubject<CourierShift> clickStart, PublishSubject<CourierShift> clickCancel, PublishSubject<CourierShift> clickUpdate, PublishSubject<CourierShift> clickShifts) {
    super(data);
    Intrinsics.checkParameterIsNotNull(data, "data");
    Intrinsics.checkParameterIsNotNull(clickStart, "clickStart");
    Intrinsics.checkParameterIsNotNull(clickCancel, "clickCancel");
    Intrinsics.checkParameterIsNotNull(clickUpdate, "clickUpdate");
    Intrinsics.checkParameterIsNotNull(clickShifts, "clickShifts");
    this.clickStartSubject = clickStart;
    this.clickCancelSubject = clickCancel;
    this.clickUpdateSubject = clickUpdate;
    this.clickShiftsSubject = clickShifts;
    // The id comes from the shift, not from list position, so items for the same shift get the
    // same id.
    setId(data.getShift().getId());
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_courier_shift;
  }

  @Override
  public void bind(OrderBindingBase binding) {
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    Object obj = this.data;
    Intrinsics.checkExpressionValueIsNotNull(obj, "data");
    ItemCourierShiftModel itemCourierShiftModel = (ItemCourierShiftModel) obj;
    PublishSubject publishSubject = this.clickStartSubject;
    PublishSubject publishSubject2 = this.clickCancelSubject;
    PublishSubject publishSubject3 = this.clickUpdateSubject;
    PublishSubject publishSubject4 = this.clickShiftsSubject;
    // A new presenter is created on each bind. unbind does nothing, so nothing created here is
    // released when the view is recycled.
    binding.setOrder(new ShiftItemPresenter(itemCourierShiftModel, publishSubject, publishSubject2, publishSubject3, publishSubject4));
  }

  @Override
  public void unbind(OrderBindingBase binding) {
  }
}
