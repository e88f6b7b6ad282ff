/*
 * Dagger injection point that fills the dependencies of a RequestErrorBottomSheet.
 */
package unnamed;

import ru.mimezo.courier.ui.features.errors.requesterrors.RequestErrorBottomSheet;

public interface RequestErrorBottomSheetInjector {

	void inject(RequestErrorBottomSheet bottomSheet);
}
