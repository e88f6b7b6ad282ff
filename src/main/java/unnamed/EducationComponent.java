/*
 * Holds one lazily built EducationComponent in a static field and uses it to give the education
 * fragment its presenter. The constructor wraps presenter creation in DoubleCheck, so the
 * provider's first get() pulls five dependencies from the app component. Later calls return that
 * same presenter while this instance lives. After release(), the next get() builds a fresh
 * component and therefore a fresh presenter.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.ui.features.education.EducationFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the education screen, kept while the screen exists (get() builds it on first use,
 * release() drops it).
 */
public final class EducationComponent implements EducationFragmentInjector {
    /**
     * The failure message used when an app component getter returns null.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    public static EducationComponent instance;

    public final Provider<EducationPresenter> educationPresenterProvider;

    public EducationComponent(final AppComponent2 component) {
        // The lambda runs on the provider's first get(), not during construction.
        this.educationPresenterProvider = DoubleCheck.provider(() -> new EducationPresenter(
                Preconditions.checkNotNull(component.getAuthRepository(), NON_NULL),
                Preconditions.checkNotNull(component.getNetworkErrorResolver(), NON_NULL),
                Preconditions.checkNotNull(component.getAuthState(), NON_NULL),
                Preconditions.checkNotNull(component.getTimeManager(), NON_NULL),
                Preconditions.checkNotNull(component.getLocaleHelper(), NON_NULL)));
    }

    public static EducationComponent get() {
        if (instance == null) {
            instance = new EducationComponent(BigfoodCourierApp.getApp().getAppComponent());
        }
        return instance;
    }

    public static void release() {
        instance = null;
    }

    @Override
    public void inject(EducationFragment fragment) {
        // Every inject through the same component instance receives the same presenter.
        PresenterBinder.setPresenter(fragment, educationPresenterProvider.get());
    }
}
