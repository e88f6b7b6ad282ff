/*
 * Bottom sheet dialog whose content comes from the dialog_bottom_sheet_layout resource, bound
 * through ButtonComponentBinding.
 */
package unnamed;

import ru.mimezo.courier.ui.dialogs.CommonBottomSheetDialog;

public final class BottomSheetLayoutDialog extends CommonBottomSheetDialog<ButtonComponentBinding>{

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_sheet_layout;
    }
}
