/*
 * Component contract for ScannerFragment injection; its Builder takes an InitialScanningState and
 * an ItemViewModule before build() creates the component.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState;
import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerFragment;

public interface ScannerComponent2 {
    void inject(ScannerFragment scannerFragment);

    public interface Builder {
        ScannerComponent2 build();

        Builder setInitialState(InitialScanningState initialScanningState);

        Builder setModule(ItemViewModule itemViewModule);
    }
}
