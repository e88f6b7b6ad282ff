package unnamed;

import android.view.View;

/**
 * Binding of scanner_picker_item: an item row of the scanner sheet. Its view model is
 * ScannerItemBinding's.
 */
public abstract class ScannerPickerItemBinding extends ScannerItemBinding {
    public ScannerPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
