package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.BigfoodCourierApp;

public final class ComponentFactory extends SingletonProvider<ShiftComponent> {
    /**
     * Shared instance. The built component depends on the app-wide component.
     */
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override
    public ShiftComponent createComponent() {
        DaggerShiftComponent.Builder builder = DaggerShiftComponent.builder();
        BigfoodCourierApp instance = BigfoodCourierApp.getApp();
        // Fails fast if the application instance is null, rather than passing null to the builder.
        Intrinsics.checkNotNullExpressionValue(instance, "BigfoodCourierApp.getApp()");
        builder.appComponent(instance.getAppComponent());
        ShiftComponent component = builder.build();
        return component;
    }
}
