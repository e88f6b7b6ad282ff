package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields; it exposes only the view model.
 */
public abstract class ScannerItemBinding extends ViewDataBinding {
    public ScannerViewModel viewModel;

    public abstract void setViewModel(ScannerViewModel scannerViewModel);

    public ScannerItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
