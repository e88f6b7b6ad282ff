/*
 * Navigation screen holding a required, non-null order id; b creates the PickedFragment for that
 * order through the fragment's companion factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.mimezo.courier.ui.features.picker.ui.picked.PickedFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PickedScreen extends m04 {

    public final String orderId;

    public PickedScreen(String orderId) {
        super();
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public Fragment b() {
        return PickedFragment.Companion.newInstance(orderId);
    }
}
