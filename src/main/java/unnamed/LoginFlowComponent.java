/*
 * Hand-built dependency component for the login flow. It owns one Cicerone: its router goes to the
 * presenter, and its navigator holder goes to the fragment. That way, commands from the presenter
 * reach the navigator the fragment sets. The app component supplies the auth and theme objects on
 * each request. The menu builder and presenter are created once per component and reused on later
 * injections. Build it through Builder, which rejects a null app component.
 */
package unnamed;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import ru.mimezo.courier.ui.features.login.flow.LoginFlowFragment;
import ru.mimezo.courier.ui.features.login.flow.LoginFlowPresenterImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the login flow container: its presenter, and the flow's own router and navigator
 * holder (the main flow's container comes up before this one goes, so they share none).
 */
public final class LoginFlowComponent {
    /**
     * One Cicerone per component instance, so each new component gets its own router and navigator
     * holder.
     */
    public final Cicerone<AppException> cicerone = Cicerone.create(new AppException());

    public Provider<AuthInteractor> authInteractorProvider;

    public Provider<ThemeSettings> themeSettingsProvider;

    public Provider<AppException> flowRouterProvider;

    public Provider<MenuBuilder> menuBuilderProvider;

    public Provider<LoginFlowPresenterImpl> loginFlowPresenterProvider;

    public final AppComponent2 appComponent;

    public LoginFlowComponent(AppComponent2 appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);
    }

    public static LoginFlowComponent.Builder builder() {
        return new LoginFlowComponent.Builder();
    }

    public final void initialize(AppComponent2 appComponent) {
        this.authInteractorProvider = new AuthInteractorProvider(appComponent);
        this.themeSettingsProvider = new ThemeSettingsProvider(appComponent);
        // A method reference rather than a stored value: each get asks this component's cicerone
        // for its router.
        this.flowRouterProvider = cicerone::getRouter;
        // DoubleCheck keeps the first instance, so every inject through this component gets the
        // same menu builder and the same presenter.
        this.menuBuilderProvider = DoubleCheck.provider(MenuBuilder::new);
        this.loginFlowPresenterProvider = DoubleCheck.provider(LoginFlowPresenterFactory.create(authInteractorProvider, themeSettingsProvider, flowRouterProvider, menuBuilderProvider));
    }

    public void inject(LoginFlowFragment loginFlowFragment) {
        // The presenter is the cached instance, so a fragment injected again by the same component
        // gets the same presenter and its state.
        PresenterBinder.setPresenter(loginFlowFragment, loginFlowPresenterProvider.get());
        loginFlowFragment.navigatorHolder = cicerone.getNavigatorHolder();
    }

    public static class AuthInteractorProvider implements Provider<AuthInteractor> {
        public final AppComponent2 appComponent;

        public AuthInteractorProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthInteractor get() {
            // Throws NullPointerException at once if the app component returns null, instead of
            // passing null into the presenter.
            return Preconditions.checkNotNull(appComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ThemeSettingsProvider implements Provider<ThemeSettings> {
        public final AppComponent2 appComponent;

        public ThemeSettingsProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThemeSettings get() {
            return Preconditions.checkNotNull(appComponent.getThemeSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        public AppComponent2 appComponent;

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginFlowComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new LoginFlowComponent(appComponent);
        }
    }
}
