package unnamed;

/**
 * Callbacks the scanner presenter uses to show an item, an item dialog, or an error. The sheet
 * shows everything through showResult; the item and dialog callbacks do nothing unless a view
 * overrides them.
 */
public interface ScannerView extends BaseMvpView {

  default void showItem(PickerItem item) {
  }

  default void showItemDialog(String barcode, PickerItem pickerItem) {
  }

  default void showError(String barcode) {
  }

  void showResult(PickerResult result);

  void hideSuggestions();

  void showEmpty();

  void showMessage(String message);

}
