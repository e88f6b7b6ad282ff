/*
 * Data-binding base for the picker screen. It keeps the tab layout, view pager and a plain
 * container View, along with two included bindings for the bottom controls and the QR
 * confirmation. Every field is final and assigned once in the constructor, so views are fixed for
 * the binding's lifetime.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.features.picker.ui.views.PickerTabLayout;
import ru.mimezo.courier.ui.features.picker.ui.views.PickerViewPager;

public abstract class PickerBinding extends ViewDataBinding {

    public final QrConfirmState qrConfirm;

    public final PickerTabLayout tabLayout;

    public final BottomControlsState bottomControls;

    public final View pickerContainer;

    public final PickerViewPager viewPager;


    /**
     * Stores each view. bottomControls and qrConfirm are also each passed to setContainedBinding right after
     * assignment.
     */
    public PickerBinding(Object bindingComponent, View root, int localFieldCount, BottomControlsState bottomControls, View pickerContainer, PickerViewPager viewPager, QrConfirmState qrConfirm, PickerTabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomControls = bottomControls;
        setContainedBinding(bottomControls);
        this.pickerContainer = pickerContainer;
        this.viewPager = viewPager;
        this.qrConfirm = qrConfirm;
        setContainedBinding(qrConfirm);
        this.tabLayout = tabLayout;
    }
}
