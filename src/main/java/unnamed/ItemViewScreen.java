/*
 * Navigation screen for one picker item. It holds non-null order and item ids and builds the
 * matching ItemViewFragment when asked.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.picker.ui.itemview.ItemViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewScreen extends FragmentScreenBase {

	public final String orderId;
	public final String itemId;

	public ItemViewScreen(final String orderId, final String itemId) {
		super();
		Intrinsics.checkParameterIsNotNull(orderId, "orderId");
		Intrinsics.checkParameterIsNotNull(itemId, "itemId");
		this.orderId = orderId;
		this.itemId = itemId;
	}

	@Override
	public Fragment createFragment() {
		// Each call creates a new fragment from the stored ids.
		return ItemViewFragment.Companion.newInstance(this.orderId, this.itemId);
	}
}
