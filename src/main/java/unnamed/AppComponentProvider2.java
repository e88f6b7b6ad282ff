/*
 * Builds the shift features Dagger component on top of the application's app component, and
 * exposes one shared provider through INSTANCE.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentProvider2 extends ComponentHolder2<ShiftCommonFeaturesAppComponent> {
  public static final AppComponentProvider2 INSTANCE = new AppComponentProvider2();

  @Override
  public ShiftCommonFeaturesAppComponent createComponent() {
    final DaggerShiftCommonFeaturesAppComponent.Builder builder = DaggerShiftCommonFeaturesAppComponent.builder();
    final BigfoodCourierApp i = BigfoodCourierApp.getApp();
    // A null application object makes this Kotlin check throw before the builder receives
    // anything.
    Intrinsics.checkExpressionValueIsNotNull(i, "BigfoodCourierApp.getApp()");
    builder.appComponent(i.getAppComponent());
    return builder.build();
  }
}
