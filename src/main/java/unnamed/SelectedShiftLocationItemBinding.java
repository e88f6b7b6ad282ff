/*
 * ViewDataBinding subclass holding the chip's one view, the ellipsizing title, which the
 * constructor stores after the base receives the binding component, root and local field count.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import ru.mimezo.courier.ui.view.TextViewEllipsized;

/**
 * Binding of item_selected_shift_location: one selected location chip.
 */
public abstract class SelectedShiftLocationItemBinding extends ViewDataBinding {
    public final TextViewEllipsized titleShiftLocation;

    protected SelectedShiftLocationItemBinding(Object bindingComponent, View root, int localFieldCount, TextViewEllipsized titleShiftLocation) {
        super(bindingComponent, root, localFieldCount);
        this.titleShiftLocation = titleShiftLocation;
    }
}
