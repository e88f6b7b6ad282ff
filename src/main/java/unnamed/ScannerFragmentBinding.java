package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_scanner: the container the scanner blocks are inflated into.
 */
public abstract class ScannerFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ScannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
