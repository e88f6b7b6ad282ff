package unnamed;

public final class ClarifyTypeItem extends PickerItem {
  public final ClarifyType clarifyType;

  @Override
  public String getDescription() {
    // Combines item type, clarifyType class and reason code. A null clarifyType or reason throws.
    return ClarifyTypeItem.class.getSimpleName() + getItemModel().getItemType() + "{" + this.clarifyType.getClass() + this.clarifyType.getReason().getCode();
  }

  public final ClarifyType getClarifyType() {
    return this.clarifyType;
  }

  public ClarifyTypeItem(PickerItemModel pickerItemModel, ClarifyType clarifyType2) {
    // Passes null as the second PickerItem argument.
    super(pickerItemModel, null);
    this.clarifyType = clarifyType2;
  }
}
