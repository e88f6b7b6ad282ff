/*
 * Wires the main flow fragment. The Builder takes the app component, and the constructor stores it
 * and sets up every provider at once. inject then hands the fragment a presenter and five
 * collaborators that are read from the app component. The presenter is built lazily on the first
 * injection, from app-component getters and the local providers, and that one instance is reused
 * by later injections through the same component. Each value taken from the app component is
 * null-checked when it is requested, so a null getter fails during injection, not when the
 * component is built.
 */
package unnamed;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.location.LocationErrorResolver;
import ru.mimezo.courier.ui.features.main.MainFlowFragment;
import ru.mimezo.courier.ui.features.main.MainFlowPresenterImpl;
import ru.mimezo.courier.ui.features.shift.pause.PauseManager;
import ru.mimezo.courier.utils.announce.AnnounceManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the main flow container: its presenter (one per component) and the fragment's
 * navigator holder and handlers, all from the app component; the drawer builder, the courier
 * status texts, the crash reports' user id and the Pro app navigator are made here.
 */
public final class MainFlowComponent {
    /**
     * Message for every Preconditions.checkNotNull on an app-component getter; a null result
     * throws NullPointerException carrying this text at the moment the value is requested.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Calls component.getContext() on every get and caches nothing; statusTextProvider and
     * yandexProNavigatorProvider both obtain the context through this provider.
     */
    public Provider<Context> contextProvider;

    /**
     * DoubleCheck makes the first get create the MenuBuilder, and every later get on this
     * component returns that same instance.
     */
    public Provider<MenuBuilder> menuBuilderProvider;

    public Provider<StatusTextProvider> statusTextProvider;

    /**
     * Also wrapped in DoubleCheck, so the crash handler is created once per component, on first
     * use.
     */
    public Provider<CrashlyticsHandler> crashlyticsHandlerProvider;

    /**
     * Unscoped: each get builds a new navigator from a freshly fetched context.
     */
    public Provider<YandexProNavigator> yandexProNavigatorProvider;

    public Provider<DeeplinkHandlers> deeplinkHandlersProvider;

    /**
     * Scoped by DoubleCheck, so every fragment injected through one component shares a single
     * presenter, and the presenter's dependencies are resolved only once, on that first get.
     */
    public Provider<MainFlowPresenterImpl> mainFlowPresenterProvider;

    /**
     * Kept for injectMainFlowFragment, which reads the fragment's collaborators from it on each
     * injection.
     */
    public final AppComponent2 component;

    public MainFlowComponent(AppComponent2 component) {
        this.component = component;
        // Runs inside the constructor, so every provider field is set before inject can be called.
        initialize(component);
    }

    public static MainFlowComponent.Builder builder() {
        return new MainFlowComponent.Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent2 component) {
        this.contextProvider = () -> Preconditions.checkNotNull(component.getContext(), NON_NULL);
        this.menuBuilderProvider = DoubleCheck.provider(MenuBuilder::new);
        // Must stay below the contextProvider assignment, because create receives the field's
        // current value; above that line the value would still be null.
        this.statusTextProvider = ContextFactory.create(contextProvider);
        this.crashlyticsHandlerProvider = DoubleCheck.provider(CrashlyticsHandler::new);
        // The lambda reads contextProvider when get runs, not when it is assigned.
        this.yandexProNavigatorProvider = () -> new YandexProNavigator(contextProvider.get());
        // The getDeeplinkHandlers call is deferred until this provider's get runs.
        this.deeplinkHandlersProvider = DeeplinkHandlersFactory.create(() -> Preconditions.checkNotNull(component.getDeeplinkHandlers(), NON_NULL));
        // Arguments are positional and must follow the presenter constructor's parameter order.
        // The local providers are called inside this lambda, so the menu builder, status texts,
        // crash handler and navigator are only created when the presenter is first built.
        this.mainFlowPresenterProvider = DoubleCheck.provider(() -> new MainFlowPresenterImpl(
                Preconditions.checkNotNull(component.getSelfEmployedPackageManager(), NON_NULL),
                Preconditions.checkNotNull(component.getOrderManager(), NON_NULL),
                menuBuilderProvider.get(),
                Preconditions.checkNotNull(component.getPauseCalculator(), NON_NULL),
                Preconditions.checkNotNull(component.getFileStore(), NON_NULL),
                Preconditions.checkNotNull(component.getBluetoothHelper(), NON_NULL),
                Preconditions.checkNotNull(component.getShiftChangesInteractor(), NON_NULL),
                Preconditions.checkNotNull(component.getThemeSettings(), NON_NULL),
                Preconditions.checkNotNull(component.getResourceProvider(), NON_NULL),
                Preconditions.checkNotNull(component.getAuthRepository(), NON_NULL),
                Preconditions.checkNotNull(component.getLocationTracker(), NON_NULL),
                Preconditions.checkNotNull(component.getPauseManager(), NON_NULL),
                Preconditions.checkNotNull(component.getAuthState(), NON_NULL),
                (FlowRouter) Preconditions.checkNotNull(component.getLocaleHelper(), NON_NULL),
                Preconditions.checkNotNull(component.getNotificationSyncUseCase(), NON_NULL),
                Preconditions.checkNotNull(component.getPickerRepository(), NON_NULL),
                Preconditions.checkNotNull(component.getDeeplinkHolder(), NON_NULL),
                deeplinkHandlersProvider.get(),
                Preconditions.checkNotNull(component.getSchedulerProvider(), NON_NULL),
                statusTextProvider.get(),
                Preconditions.checkNotNull(component.getAnnounceManager(), NON_NULL),
                Preconditions.checkNotNull(component.getTimeProvider(), NON_NULL),
                Preconditions.checkNotNull(component.getNotificationsHelper(), NON_NULL),
                crashlyticsHandlerProvider.get(),
                Preconditions.checkNotNull(component.getUpdateChecker(), NON_NULL),
                Preconditions.checkNotNull(component.getNetworkErrorResolver(), NON_NULL),
                yandexProNavigatorProvider.get(),
                Preconditions.checkNotNull(component.getErrorBottomSheetMediator(), NON_NULL)));
    }

    /**
     * The instance that injectMainFlowFragment returns is discarded here.
     */
    public void inject(MainFlowFragment mainFlowFragment) {
        injectMainFlowFragment(mainFlowFragment);
    }

    public final MainFlowFragment injectMainFlowFragment(MainFlowFragment instance) {
        // The presenter is set first; on repeated injections it is the same object each time.
        PresenterBinder.setPresenter(instance, mainFlowPresenterProvider.get());
        // Each getter is called afresh on every injection. A null result throws with NON_NULL and
        // leaves the fragment partly injected, with the presenter already set.
        MainFlowFragmentInjector.injectNavigatorHolder(instance, Preconditions.checkNotNull(component.getFlowNavigatorHolder(), NON_NULL));
        MainFlowFragmentInjector.injectConfigProvider(instance, Preconditions.checkNotNull(component.getRemoteConfig(), NON_NULL));
        MainFlowFragmentInjector.injectLocationErrorResolver(instance, Preconditions.checkNotNull(component.getLocationErrorResolver(), NON_NULL));
        MainFlowFragmentInjector.injectCameraPermissionHandler(instance, Preconditions.checkNotNull(component.getGeoService(), NON_NULL));
        MainFlowFragmentInjector.injectForegroundServiceHandler(instance, Preconditions.checkNotNull(component.getPickerRepository(), NON_NULL));
        return instance;
    }

    public static final class Builder {
        public AppComponent2 appComponent;

        public Builder appComponent(AppComponent2 appComponent) {
            // Rejects null at once with NullPointerException, so build never sees a null that was
            // passed explicitly.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MainFlowComponent build() {
            // Throws IllegalStateException when appComponent was never set, before any provider is
            // created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new MainFlowComponent(appComponent);
        }
    }
}
