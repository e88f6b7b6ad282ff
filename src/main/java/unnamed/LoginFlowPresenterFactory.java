/*
 * Dagger factory for the login flow presenter. Each get pulls one value from each of the four
 * providers at call time and passes them to the constructor in a fixed order. Every get builds a
 * new presenter; caching is left to whoever wraps this factory.
 */
package unnamed;

import ru.mimezo.courier.ui.features.login.flow.LoginFlowPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginFlowPresenterFactory implements Factory<LoginFlowPresenterImpl> {
    public final Provider<AuthInteractor> loginInteractorProvider;
    public final Provider<ThemeSettings> settingsInteractorProvider;
    public final Provider<AppException> flowRouterProvider;
    public final Provider<MenuBuilder> drawerManagerProvider;

    public LoginFlowPresenterFactory(Provider<AuthInteractor> loginInteractorProvider, Provider<ThemeSettings> settingsInteractorProvider, Provider<AppException> flowRouterProvider, Provider<MenuBuilder> drawerManagerProvider) {
        this.loginInteractorProvider = loginInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.flowRouterProvider = flowRouterProvider;
        this.drawerManagerProvider = drawerManagerProvider;
    }

    @Override
    public LoginFlowPresenterImpl get() {
        // The argument order must match the presenter constructor: auth, theme settings, router,
        // menu builder. The field names differ from their types, so go by type when changing this
        // call.
        return newInstance(loginInteractorProvider.get(), settingsInteractorProvider.get(), flowRouterProvider.get(), drawerManagerProvider.get());
    }

    public static LoginFlowPresenterFactory create(Provider<AuthInteractor> loginInteractorProvider, Provider<ThemeSettings> settingsInteractorProvider, Provider<AppException> flowRouterProvider, Provider<MenuBuilder> drawerManagerProvider) {
        return new LoginFlowPresenterFactory(loginInteractorProvider, settingsInteractorProvider, flowRouterProvider, drawerManagerProvider);
    }

    /**
     * Builds the presenter from ready values, for callers that already hold all four objects.
     */
    public static LoginFlowPresenterImpl newInstance(AuthInteractor loginInteractor, ThemeSettings settingsInteractor, AppException flowRouter, MenuBuilder drawerManager) {
        return new LoginFlowPresenterImpl(loginInteractor, settingsInteractor, flowRouter, drawerManager);
    }
}
