package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_open_shift: one open shift with its check box, bound to an ItemShiftViewModel.
 */
public abstract class ItemOpenShiftBinding extends ViewDataBinding {

    public ItemShiftViewModel viewModel;

    public abstract void setViewModel(ItemShiftViewModel viewModel);

    public ItemShiftViewModel getViewModel() {
        return viewModel;
    }

    protected ItemOpenShiftBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
