/*
 * Picker item that pairs a ClarifyType with its PickerItemDto and passes null as the superclass's
 * second argument.
 */
package unnamed;

public final class ClarifyTypeItem extends PickerItem {
  public final ClarifyType clarifyType;

  @Override
  public String getDescription() {
    // The description runs together the simple class name, model id, the clarify type's runtime
    // class and its reason key, with no separators.
    return ClarifyTypeItem.class.getSimpleName() + getModel().getId() + "{" + this.clarifyType.getClass() + this.clarifyType.getReason().getKey();
  }

  public final ClarifyType getClarifyType() {
    return this.clarifyType;
  }

  public ClarifyTypeItem(PickerItemDto pickerItemModel, ClarifyType clarifyType2) {
    super(pickerItemModel, null);
    this.clarifyType = clarifyType2;
  }
}
