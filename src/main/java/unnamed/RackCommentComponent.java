package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.comment.RackCommentBottomSheet;

/**
 * The component of the rack comment sheet (RackCommentBottomSheetComponent).
 */
public interface RackCommentComponent {
    void inject(RackCommentBottomSheet bottomSheet);
}
