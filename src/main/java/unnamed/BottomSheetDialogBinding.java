package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_dialog, the frame of every bottom sheet: the dimmed outside, the sheet
 * with its pin and the root the sheet's own layout goes into.
 */
public abstract class BottomSheetDialogBinding extends ViewDataBinding {

    public final FrameLayout bottomSheet;

    public final FrameLayout container;

    public final CoordinatorLayout coordinator;

    public final FrameLayout dialogRoot;

    public final View pinView;

    public final View touchOutside;

    public BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bottomSheet, FrameLayout container, CoordinatorLayout coordinator,
            FrameLayout dialogRoot, View pinView, View touchOutside) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.container = container;
        this.coordinator = coordinator;
        this.dialogRoot = dialogRoot;
        this.pinView = pinView;
        this.touchOutside = touchOutside;
    }
}
