/*
 * Declares the calls the scanner sheet makes into its presenter: scanner setup, scanned barcodes,
 * typed text, weight or count input and its confirmation, item removal, detaching and errors.
 */
package unnamed;

/**
 * The scanner sheet's presenter (ScannerPresenterImpl).
 */
public interface ScannerPresenter extends PresenterContract<ScannerView> {
    void initScanner();

    void onPickerItemRemoved(PickerItem item);

    void suggestManuallyInputClick(PickerItem pickerItem);

    void checkBarcode(BarcodeData barcodeScannedData, PickerItem item);

    void onWeightCountInput(PickedData pickerWeightCountData, boolean valueIsWeight);

    void onTextInput(String text, PickerItem item);

    void valueInputConfirmed(PickedData pickerWeightCountData, boolean valueIsWeight);

    void onViewDetached();

    void onError(Throwable t);
}
