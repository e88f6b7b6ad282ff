/*
 * Singleton that builds the picker component from a module and an order id that configure stores
 * in static fields. configure must run before createComponent: the module is passed on as is, and
 * a null orderId throws an uninitialized-property error. release calls the base class first and
 * then drops the stored module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PickerComponentProvider extends ComponentHolder2<PickerComponent> {
    public static final PickerComponentProvider INSTANCE = new PickerComponentProvider();

    public static ItemViewModule pickerComponent;
    public static String orderId;

    public final PickerComponentProvider configure(ItemViewModule pickerModule, String orderId) {
        Intrinsics.checkParameterIsNotNull(pickerModule, "pickerComponent");
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        // Both values are static, so configuring the single instance again overwrites whatever an
        // earlier caller set.
        PickerComponentProvider.pickerComponent = pickerModule;
        PickerComponentProvider.orderId = orderId;
        return this;
    }

    @Override
    public PickerComponent createComponent() {
        PickerComponent.ComponentBuilder builder = PackUpOrderComponent.builder();
        builder.module(pickerComponent);
        String str = orderId;
        if (str != null) {
            builder.name(str);
            return builder.build();
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderId");
        // The call above always throws; this throw only ends the method under Java's flow rules.
        throw null;
    }

    @Override
    public void release() {
        super.release();

        pickerComponent = null;
    }
}
