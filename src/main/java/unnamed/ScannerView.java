package unnamed;

/**
 * Callbacks the scanner presenter uses to show an item, an item dialog, or an error.
 */
public interface ScannerView extends PresenterContract<ScannerState> {

  void showItem(PickerItem item);

  void showItemDialog(String barcode, ScannedItemInfo pickerItem);

  void showError(String barcode);

}
