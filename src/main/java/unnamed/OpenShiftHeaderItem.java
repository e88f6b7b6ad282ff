/*
 * List item for the open-shift header that shows a fixed layout with no data. Its id is fixed, so
 * the list always treats any two instances as the same item.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenShiftHeaderItem extends BaseItem<String, OpenShiftHeaderBinding> {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558517;
    }

    @Override
    public void bindViewHolder(OpenShiftHeaderBinding binding) {
        // Only checks the binding for null; the layout has nothing to fill.
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    @Override
    public void unbindViewHolder(OpenShiftHeaderBinding baseDataBinding) {
    }

    public OpenShiftHeaderItem() {
        // The item carries no data, so the base class gets null.
        super(null);
        setId("open_shift_header_id");
    }
}
