/*
 * Declares one hook that injects members into a DisconnectedBottomSheet.
 */
package unnamed;

import ru.mimezo.courier.ui.features.errors.disconnected.DisconnectedBottomSheet;

public interface DisconnectedSheetMembersInjector {
    void inject(DisconnectedBottomSheet sheet);
}
