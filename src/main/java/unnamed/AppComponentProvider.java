/*
 * Supplies a ProfileFragmentInjector through one shared static instance. createComponent gets the
 * application object, rejects it if null, and passes its app component into a fresh
 * ProfileFragmentComponent builder before building.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentProvider extends ComponentHolder2<ProfileFragmentInjector> {
    public static final AppComponentProvider instance = new AppComponentProvider();

    @Override
    public ProfileFragmentInjector createComponent() {
        ProfileFragmentComponent.ComponentBuilder builder = ProfileFragmentComponent.builder();
        BigfoodCourierApp instance = BigfoodCourierApp.getApp();
        Intrinsics.checkExpressionValueIsNotNull(instance, "BigfoodCourierApp.getInstance()");
        builder.appComponent(instance.getAppComponent());
        return builder.build();
    }
}
