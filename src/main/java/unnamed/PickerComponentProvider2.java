/*
 * Singleton holder that builds the scanner component. init stores the module and the initial
 * scanning state in static fields, createComponent passes both to the ScannerComponent builder,
 * and release clears the module after the base class releases. init must run before
 * createComponent, or the state check below throws.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains implementation of the creation of the dependencies providers.
 */
public final class PickerComponentProvider2 extends ComponentHolder2<ScannerComponent2> {
    public static ItemViewModule mPickerComponent;
    public static InitialScanningState mInitialScanningState;
    public static final PickerComponentProvider2 INSTANCE = new PickerComponentProvider2();

    public final PickerComponentProvider2 init(
        ItemViewModule pickerComponent,
        InitialScanningState initialScanningState
    ) {
        Intrinsics.checkNotNull(pickerComponent, "pickerComponent");
        Intrinsics.checkNotNull(initialScanningState, "initialScanningState");
        mPickerComponent = pickerComponent;
        mInitialScanningState = initialScanningState;
        return this;
    }

    @Override
    public ScannerComponent2 createComponent() {
        ScannerComponent2.Builder builder = ScannerComponent.builder();
        builder.setModule(mPickerComponent);
        InitialScanningState initialScanningState = mInitialScanningState;
        // release clears only the module, so the state from an earlier init stays set; this check
        // fails only if init never stored a state.
        if (initialScanningState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initialScanningState");
            throw null;
        }
        builder.setInitialState(initialScanningState);
        return builder.build();
    }

    @Override
    public void release() {
        super.release();
        mPickerComponent = null;
    }
}
