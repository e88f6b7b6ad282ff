/*
 * Dependency graph for the login screen. The builder takes an AppComponent2, and the constructor
 * calls initialize, which wraps each needed app-component getter in a small Provider adapter,
 * feeds those adapters to LoginPresenterFactory, and caches the resulting presenter with
 * DoubleCheck. inject then hands that cached presenter and the app component's analytics object to
 * the LoginFragment through PresenterBinder. Every adapter except RouterProvider reads from the
 * stored app component on each get call and throws a NullPointerException if the getter returns
 * null.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.login.LoginPresenterImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LoginComponentImpl implements CourierComponent {
    public Provider<ConfigInteractor> routerProvider;

    public Provider<AbInteractor> deviceInfoProvider;

    public Provider<MultideliveryLogger> apiClientProvider;

    public Provider<PickerExperiments> contextProvider;

    public Provider<CourierInfoInteractor> resourcesProvider;

    public Provider<ThanksCourierShownManager> preferencesProvider;

    public Provider<AppException> mapperProvider;

    public Provider<SelfRegistrationResources> orderRepositoryProvider;

    public Provider<Context> userSessionProvider;

    public Provider<MetricaHandler> storageProvider;

    public Provider<LoginPresenterImpl> loginPresenterProvider;

    public Provider<LoginPresenter> loginView;

    public Provider<AuthInteractor> profileProvider;

    /**
     * Kept for injectLoginView, which reads the analytics object from it on each injection.
     */
    public final AppComponent2 bigfoodAppComponent;

    public static LoginComponentImpl.LoginComponentBuilder builder() {
        return new LoginComponentImpl.LoginComponentBuilder();
    }

    public LoginComponentImpl(AppComponent2 appComponent) {
        this.bigfoodAppComponent = appComponent;
        initialize(appComponent);
    }

    /**
     * The adapters built here only store the app component; their getters run later, when each
     * adapter's get is called.
     */
    public final void initialize(AppComponent2 appComponent) {
        // Match each field to its adapter by type, not by name: for example routerProvider holds a
        // ResourcesProvider, whose get returns getNotificationsHelper() as a ConfigInteractor.
        this.profileProvider = new MapperProvider(appComponent);
        this.routerProvider = new ResourcesProvider(appComponent);
        this.deviceInfoProvider = new DeviceInfoProvider2(appComponent);
        this.apiClientProvider = new StorageProvider(appComponent);
        this.contextProvider = new ApiClientProvider(appComponent);
        this.resourcesProvider = new PreferencesProvider(appComponent);
        this.preferencesProvider = new OrderRepositoryProvider(appComponent);
        this.mapperProvider = new RouterProvider(appComponent);
        this.userSessionProvider = new ContextProvider(appComponent);
        // Must come after the userSessionProvider assignment above: this factory is given that
        // field's current value, which would still be null if the two lines were swapped.
        this.orderRepositoryProvider = SelfRegistrationResourcesFactory.create(userSessionProvider);
        // storageProvider supplies the app component's getAuthState() as a MetricaHandler.
        this.storageProvider = new UserSessionProvider(appComponent);
        // Arguments must follow the presenter factory's parameter order.
        // ModelModule_ProvideLifecycleModelHelperFactory.create() is called here and its result is not kept in a field.
        this.loginPresenterProvider = LoginPresenterFactory.create(profileProvider, routerProvider, deviceInfoProvider, apiClientProvider, contextProvider, resourcesProvider, preferencesProvider, mapperProvider, orderRepositoryProvider, ModelModule_ProvideLifecycleModelHelperFactory.create(), storageProvider);
        // DoubleCheck makes the first get build the presenter and later gets return that same
        // instance, so every fragment injected by this component shares one presenter; the raw
        // cast only retypes the provider as LoginPresenter.
        this.loginView = (Provider) DoubleCheck.provider(loginPresenterProvider);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        // Delegates to injectLoginView and drops its return value, which is the same fragment.
        injectLoginView(loginFragment);
    }

    public final LoginFragment injectLoginView(LoginFragment loginFragment) {
        // The first loginView.get() runs LoginPresenterFactory with the arguments wired up in
        // initialize; later calls return the cached presenter.
        PresenterBinder.setPresenter(loginFragment, loginView.get());
        // The analytics object is fetched again on every injection rather than cached, and a null
        // from the app component throws here.
        PresenterBinder.setFragmentFactory(loginFragment, Preconditions.checkNotNull(bigfoodAppComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return loginFragment;
    }

    public static class ResourcesProvider implements Provider<ConfigInteractor> {
        public final AppComponent2 bigfoodAppComponent;

        public ResourcesProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public ConfigInteractor get() {
            return Preconditions.checkNotNull(bigfoodAppComponent.getNotificationsHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RouterProvider implements Provider<AppException> {
        public final AppComponent2 bigfoodAppComponent;

        public RouterProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public AppException get() {
            // Unlike the other adapters, ignores the stored app component and asks the login flow
            // component from Injector for its router on every get.
            return Injector.loginFlowComponent().cicerone.getRouter();
        }
    }

    public static class MapperProvider implements Provider<AuthInteractor> {
        public final AppComponent2 bigfoodAppComponent;

        public MapperProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public AuthInteractor get() {
            // Backs profileProvider, the first argument to the presenter factory.
            return Preconditions.checkNotNull(bigfoodAppComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class DeviceInfoProvider2 implements Provider<AbInteractor> {
        public final AppComponent2 bigfoodAppComponent;

        public DeviceInfoProvider2(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public AbInteractor get() {
            // Backs deviceInfoProvider; getApiService() is returned typed as AbInteractor.
            return Preconditions.checkNotNull(bigfoodAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApiClientProvider implements Provider<PickerExperiments> {
        public final AppComponent2 bigfoodAppComponent;

        public ApiClientProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public PickerExperiments get() {
            return Preconditions.checkNotNull(bigfoodAppComponent.getNetworkClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class StorageProvider implements Provider<MultideliveryLogger> {
        public final AppComponent2 bigfoodAppComponent;

        public StorageProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public MultideliveryLogger get() {
            // Backs apiClientProvider with getTimerService() typed as MultideliveryLogger.
            return Preconditions.checkNotNull(bigfoodAppComponent.getTimerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class UserSessionProvider implements Provider<MetricaHandler> {
        public final AppComponent2 bigfoodAppComponent;

        public UserSessionProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public MetricaHandler get() {
            return Preconditions.checkNotNull(bigfoodAppComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ContextProvider implements Provider<Context> {
        public final AppComponent2 bigfoodAppComponent;

        public ContextProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public Context get() {
            // Backs userSessionProvider, which SelfRegistrationResourcesFactory also reads.
            return Preconditions.checkNotNull(bigfoodAppComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class PreferencesProvider implements Provider<CourierInfoInteractor> {
        public final AppComponent2 bigfoodAppComponent;

        public PreferencesProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public CourierInfoInteractor get() {
            return Preconditions.checkNotNull(bigfoodAppComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class OrderRepositoryProvider implements Provider<ThanksCourierShownManager> {
        public final AppComponent2 bigfoodAppComponent;

        public OrderRepositoryProvider(AppComponent2 bigfoodAppComponent) {
            this.bigfoodAppComponent = bigfoodAppComponent;
        }

        @Override
        public ThanksCourierShownManager get() {
            return Preconditions.checkNotNull(bigfoodAppComponent.getMapProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class LoginComponentBuilder {
        public AppComponent2 appComponent;

        public LoginComponentBuilder() {
        }

        public LoginComponentImpl.LoginComponentBuilder setAppComponent(AppComponent2 builder) {
            // Rejects a null app component at once with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }

        public CourierComponent build() {
            // Throws IllegalStateException if setAppComponent was never called, before any
            // provider is built.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new LoginComponentImpl(appComponent);
        }
    }
}
