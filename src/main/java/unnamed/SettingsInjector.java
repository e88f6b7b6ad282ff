/*
 * Keeps one settings presenter per injector: fragments injected between a get() and the next
 * release() all receive the same presenter instance, and a new one is built only after release()
 * clears the static instance and get() runs again.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.ui.features.settings.SettingsPresenterImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the settings screen, kept while the screen exists (get() builds it on first use,
 * release() drops it).
 */
public final class SettingsInjector {
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    public static SettingsInjector instance;

    public final Provider<SettingsPresenterImpl> settingsPresenterProvider;

    public SettingsInjector(final AppComponent2 component) {
        // DoubleCheck builds the presenter on the first get and returns that instance afterwards;
        // each dependency comes through a provider lambda that throws with NON_NULL if the app
        // component returns null.
        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(
                () -> Preconditions.checkNotNull(component.getThemeSettings(), NON_NULL),
                () -> Preconditions.checkNotNull(component.getDebugStandUrls(), NON_NULL),
                () -> Preconditions.checkNotNull(component.getUpdateChecker(), NON_NULL),
                () -> Preconditions.checkNotNull(component.getLocaleHelper(), NON_NULL)));
    }

    public static SettingsInjector get() {
        if (instance == null) {
            instance = new SettingsInjector(BigfoodCourierApp.getApp().getAppComponent());
        }
        return instance;
    }

    public static void release() {
        instance = null;
    }

    public void inject(SettingsFragment fragment) {
        PresenterBinder.setPresenter(fragment, settingsPresenterProvider.get());
    }
}
