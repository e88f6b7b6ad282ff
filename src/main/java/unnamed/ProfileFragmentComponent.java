/*
 * Component for the profile screen, built through ComponentBuilder from an AppComponent2.
 * initialize stores a provider lambda that builds a new ProfilePresenterImpl on each get(). It
 * takes the context, resources, theme settings and remote config from the app component at that
 * moment. injectProfileFragment asks that provider for a fresh presenter and hands it to the
 * fragment through PresenterBinder, so every injection gets its own presenter.
 */
package unnamed;

import ru.mimezo.courier.ui.features.profile.ProfileFragment;
import ru.mimezo.courier.ui.features.profile.ProfilePresenterImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the profile screen: a presenter per injection, from the app component's courier
 * info, settings and config.
 */
public final class ProfileFragmentComponent implements ProfileFragmentInjector {
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    public final AppComponent2 appComponent;

    public Provider<ProfilePresenterImpl> profilePresenterProvider;

    public ProfileFragmentComponent(AppComponent2 appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    public final void initialize(final AppComponent2 appComponent) {
        // Nothing is fetched when this lambda is created; the app component getters run on each
        // get(), and a null result throws NullPointerException with the NON_NULL message.
        this.profilePresenterProvider = () -> new ProfilePresenterImpl(
                ContextFactory.provideInstance(Preconditions.checkNotNull(appComponent.getContext(), NON_NULL)),
                Preconditions.checkNotNull(appComponent.getResourceProvider(), NON_NULL),
                Preconditions.checkNotNull(appComponent.getThemeSettings(), NON_NULL),
                ModelModule_ProvideLifecycleModelHelperFactory.provideLifecycleModelHelper(),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), NON_NULL));
    }

    @Override
    public void injectProfileFragment(ProfileFragment instance) {
        PresenterBinder.setPresenter(instance, profilePresenterProvider.get());
    }

    public static final class ComponentBuilder {
        public AppComponent2 appComponent;

        public ComponentBuilder appComponent(AppComponent2 appComponent) {
            // A null app component is rejected here at once rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ProfileFragmentComponent build() {
            // Throws IllegalStateException if appComponent was never set on the builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new ProfileFragmentComponent(appComponent);
        }
    }
}
