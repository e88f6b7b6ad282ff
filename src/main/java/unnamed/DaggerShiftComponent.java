/*
 * Wires the shift screens (shift list, shift change, location search, shift changes, the unplanned
 * shift dialog, the location list item and the pause banner) from the app component. The
 * constructor runs initialize once, which wraps each app component getter in a provider class and
 * composes presenter factories from those providers. Each inject method then takes a presenter
 * from those factories, or builds helpers directly, and assigns them to the target's fields or
 * hands them to an injector helper. Callers start from builder(), which requires the app component
 * before build.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.shift.changeshift.ChangeShiftFragment;
import ru.mimezo.courier.ui.features.shift.changeshift.ChangeShiftPresenterImpl;
import ru.mimezo.courier.ui.features.shift.changeshift.epoxy.ChangeShiftController;
import ru.mimezo.courier.ui.features.shift.main.ShiftFragment;
import ru.mimezo.courier.ui.features.shift.main.ShiftPresenterImpl;
import ru.mimezo.courier.ui.features.shift.main.calendar.ShiftDateController;
import ru.mimezo.courier.ui.features.shift.main.epoxy.ItemLocationsEpoxy;
import ru.mimezo.courier.ui.features.shift.main.epoxy.ShiftController;
import ru.mimezo.courier.ui.features.shift.main.locations.ShiftLocationController;
import ru.mimezo.courier.ui.features.shift.main.locations.mvp.ShiftLocationPresenterImpl;
import ru.mimezo.courier.ui.features.shift.pause.PauseBannerPresenter;
import ru.mimezo.courier.ui.features.shift.pause.PauseBannerView;
import ru.mimezo.courier.ui.features.shift.pause.PauseManager;
import ru.mimezo.courier.ui.features.shift.search.SearchShiftLocationFragment;
import ru.mimezo.courier.ui.features.shift.search.SearchShiftLocationPresenterImpl;
import ru.mimezo.courier.ui.features.shift.unplanned.UnplannedShiftDialog;
import ru.mimezo.courier.ui.features.shiftchanges.ShiftChangesFragment;
import ru.mimezo.courier.ui.features.shiftchanges.ShiftChangesPresenterImpl;
import ru.mimezo.courier.ui.features.shiftchanges.epoxy.ShiftChangesController;

/**
 * The shift screens' component, in the style of the generated components: every dependency is
 * read from the app component on each get, and every inject builds a new presenter, so a screen
 * never shares its presenter with another.
 */
public final class DaggerShiftComponent implements ShiftComponent {
  /**
   * Kept for the inject methods that read analytics straight from it rather than through a
   * provider.
   */
  public final AppComponent2 appComponent;
  /**
   * Assigned in initialize; the presenter factories hold these same provider instances.
   */
  public Provider<CourierShiftManager> courierShiftManagerProvider;
  public Provider<ShiftLocationInteractor> shiftLocationInteractorProvider;
  public Provider<LocationInteractor> locationInteractorProvider;
  public Provider<CourierInfoInteractor> courierInfoInteractorProvider;
  public Provider<AnalyticsTracker> analyticsTrackerProvider;
  public Provider<NetworkErrorResolver> networkErrorResolverProvider;
  public Provider<AppException> appExceptionProvider;
  public Provider<MetricaHandler> metricaHandlerProvider;
  public Provider<ShiftChangesInteractor> shiftChangesInteractorProvider;
  public Provider<SchedulerProvider> schedulerProviderProvider;
  public Provider<Context> contextProvider;
  public Provider<PauseManager> pauseManagerProvider;
  public Provider<TimeManager> timeManagerProvider;
  public Provider<MultideliveryRepository> multideliveryRepositoryProvider;
  /**
   * Presenter providers composed in initialize from the dependency providers above; the inject
   * methods call get on them.
   */
  public Provider<ShiftPresenterImpl> shiftPresenterProvider;
  public Provider<ChangeShiftPresenterImpl> changeShiftPresenterProvider;
  public Provider<SearchShiftLocationPresenterImpl> searchShiftLocationPresenterProvider;
  public Provider<ShiftChangesPresenterImpl> shiftChangesPresenterProvider;
  public Provider<PauseBannerPresenter> pauseBannerPresenterProvider;

  public DaggerShiftComponent(AppComponent2 appComponent) {
    this.appComponent = appComponent;
    // Every provider field is assigned here, so all are non-null by the time any inject method can
    // run.
    initialize(appComponent);
  }

  /**
   * Entry point for callers; the public constructor skips the builder's null checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the providers assigned above it, so the order of the lines matters.
   */
  public final void initialize(final AppComponent2 appComponent) {
    this.courierShiftManagerProvider = new CourierShiftManagerProvider(appComponent);
    this.shiftLocationInteractorProvider = new ShiftLocationInteractorProvider(appComponent);
    this.locationInteractorProvider = new LocationInteractorProvider(appComponent);
    this.courierInfoInteractorProvider = new CourierInfoInteractorProvider(appComponent);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
    this.networkErrorResolverProvider = new NetworkErrorResolverProvider(appComponent);
    this.appExceptionProvider = new AppExceptionProvider(appComponent);
    this.metricaHandlerProvider = new MetricaHandlerProvider(appComponent);
    this.shiftChangesInteractorProvider = new ShiftChangesInteractorProvider(appComponent);
    this.schedulerProviderProvider = new SchedulerProviderProvider(appComponent);
    this.contextProvider = new ContextProvider(appComponent);
    this.pauseManagerProvider = new PauseManagerProvider(appComponent);
    this.timeManagerProvider = new TimeManagerProvider(appComponent);
    this.multideliveryRepositoryProvider = new MultideliveryRepositoryProvider(appComponent);
    // Seven providers, in the order ShiftPresenterImpl_Factory.create takes them: shift manager,
    // shift location, location and courier info interactors, analytics tracker, error resolver and
    // the AppException provider.
    this.shiftPresenterProvider = ShiftPresenterImpl_Factory.create(courierShiftManagerProvider, shiftLocationInteractorProvider, locationInteractorProvider, courierInfoInteractorProvider, analyticsTrackerProvider, networkErrorResolverProvider, appExceptionProvider);
    // The change screen reuses the shift manager, shift location interactor, error resolver and
    // AppException providers of the shift list.
    this.changeShiftPresenterProvider = ChangeShiftPresenterFactory.create(courierShiftManagerProvider, shiftLocationInteractorProvider, networkErrorResolverProvider, appExceptionProvider);
    this.searchShiftLocationPresenterProvider = SearchShiftLocationPresenterFactory.create(shiftLocationInteractorProvider, appExceptionProvider);
    // The mapper provider needs no app component and makes a new mapper on each get, so the
    // factory gets a fresh one whenever it asks.
    this.shiftChangesPresenterProvider = ShiftChangesPresenterFactory.create(shiftChangesInteractorProvider, courierShiftManagerProvider, new ShiftChangesParamsMapperProvider(), metricaHandlerProvider);
    // The pause banner presenter depends only on pause, time and multidelivery providers, which no
    // other factory uses.
    this.pauseBannerPresenterProvider = PauseBannerPresenterFactory.create(pauseManagerProvider, timeManagerProvider, multideliveryRepositoryProvider);
  }

  @Override
  public void inject(ShiftFragment fragment) {
    fragment.presenter = shiftPresenterProvider.get();
    // Analytics comes from appComponent.getAnalytics, not from analyticsTrackerProvider, which
    // only the shift presenter factory receives.
    fragment.analytics = appComponent.getAnalytics();
    // Both controllers are made here with new, not through providers, so each fragment gets its
    // own pair.
    fragment.shiftCalendar = new ShiftDateController();
    fragment.shiftController = new ShiftController();
  }

  @Override
  public void inject(ChangeShiftFragment fragment) {
    fragment.presenter = changeShiftPresenterProvider.get();
    fragment.analytics = appComponent.getAnalytics();
    // The controller is set through ChangeShiftFragmentInjector, unlike presenter and analytics,
    // which are assigned directly.
    ChangeShiftFragmentInjector.injectController(fragment, new ChangeShiftController());
  }

  @Override
  public void inject(SearchShiftLocationFragment fragment) {
    fragment.presenter = searchShiftLocationPresenterProvider.get();
    fragment.analytics = appComponent.getAnalytics();
    // Fully qualified because the imported ShiftLocationController, from the main locations
    // package, is a different class used by inject(ItemLocationsEpoxy).
    fragment.controller = new ru.mimezo.courier.ui.features.shift.search.epoxy.ShiftLocationController();
    // The only inject method that also hands over the scheduler provider.
    fragment.schedulerProvider = schedulerProviderProvider.get();
  }

  @Override
  public void inject(ShiftChangesFragment fragment) {
    fragment.presenter = shiftChangesPresenterProvider.get();
    fragment.analytics = appComponent.getAnalytics();
    ShiftChangesFragmentInjector.injectController(fragment, new ShiftChangesController());
  }

  @Override
  public void inject(UnplannedShiftDialog dialog) {
    // Built here directly rather than from a stored presenter provider: four dependencies are read
    // now, and error strings come from a new ErrorStringProvider over the app component's context.
    dialog.presenter = NetworkErrorViewModelFactory.newInstance(courierShiftManagerProvider.get(), new ErrorStringProvider(contextProvider.get()), networkErrorResolverProvider.get(), locationInteractorProvider.get());
  }

  @Override
  public void inject(ItemLocationsEpoxy item) {
    // The list item gets its own controller and a presenter built from the current shift location
    // interactor and AppException instance.
    item.shiftLocationsController = new ShiftLocationController();
    item.presenter = new ShiftLocationPresenterImpl(shiftLocationInteractorProvider.get(), appExceptionProvider.get());
  }

  @Override
  public void inject(PauseBannerView view) {
    // The banner is a view, not a fragment, gets no analytics, and receives its presenter through
    // PauseBannerInjector.bindPresenter.
    PauseBannerInjector.bindPresenter(view, pauseBannerPresenterProvider.get());
  }

  @Override
  public AppException router() {
    // Returns what AppExceptionProvider yields, so it fails the same way when the app component
    // returns null.
    return appExceptionProvider.get();
  }

  /**
   * Has no state and no app component, so initialize creates it inline with new.
   */
  public static final class ShiftChangesParamsMapperProvider implements Provider<ShiftChangesParamsMapper> {
    @Override
    public ShiftChangesParamsMapper get() {
      return new ShiftChangesParamsMapper();
    }
  }

  /**
   * The provider classes keep only appComponent and ask it again on each get().
   */
  public static class CourierShiftManagerProvider implements Provider<CourierShiftManager> {
    public final AppComponent2 appComponent;

    public CourierShiftManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CourierShiftManager get() {
      // checkNotNull throws NullPointerException with this message when the app component returns
      // null, so a missing dependency fails at this get rather than later inside a presenter; the
      // shift list, change screen, shift changes and unplanned dialog all read it.
      return Preconditions.checkNotNull(appComponent.getCourierShiftManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ShiftLocationInteractorProvider implements Provider<ShiftLocationInteractor> {
    public final AppComponent2 appComponent;

    public ShiftLocationInteractorProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ShiftLocationInteractor get() {
      // Read by the shift list, change screen, location search and location list item presenters.
      return Preconditions.checkNotNull(appComponent.getShiftLocationsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LocationInteractorProvider implements Provider<LocationInteractor> {
    public final AppComponent2 appComponent;

    public LocationInteractorProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationInteractor get() {
      // Read by the shift list presenter and the unplanned shift dialog.
      return Preconditions.checkNotNull(appComponent.getLocationInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CourierInfoInteractorProvider implements Provider<CourierInfoInteractor> {
    public final AppComponent2 appComponent;

    public CourierInfoInteractorProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CourierInfoInteractor get() {
      // Read only by the shift list presenter factory.
      return Preconditions.checkNotNull(appComponent.getCourierInfoInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    public final AppComponent2 appComponent;

    public AnalyticsTrackerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // Read only by the shift list presenter factory; the fragments' analytics field is filled
      // from a different getter.
      return Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class NetworkErrorResolverProvider implements Provider<NetworkErrorResolver> {
    public final AppComponent2 appComponent;

    public NetworkErrorResolverProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkErrorResolver get() {
      // Read by the shift list, change screen and unplanned dialog.
      return Preconditions.checkNotNull(appComponent.getNetworkErrorResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppExceptionProvider implements Provider<AppException> {
    public final AppComponent2 appComponent;

    public AppExceptionProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppException get() {
      // Reads getLocaleHelper; its return type must be assignable to AppException for this method
      // to compile.
      return Preconditions.checkNotNull(appComponent.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MetricaHandlerProvider implements Provider<MetricaHandler> {
    public final AppComponent2 appComponent;

    public MetricaHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MetricaHandler get() {
      // Read only by the shift changes presenter factory, next to the mapper provider.
      return Preconditions.checkNotNull(appComponent.getMetricaHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ShiftChangesInteractorProvider implements Provider<ShiftChangesInteractor> {
    public final AppComponent2 appComponent;

    public ShiftChangesInteractorProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ShiftChangesInteractor get() {
      // Read only by the shift changes presenter factory.
      return Preconditions.checkNotNull(appComponent.getShiftChangesInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    public final AppComponent2 appComponent;

    public SchedulerProviderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      // Read only by inject(SearchShiftLocationFragment).
      return Preconditions.checkNotNull(appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final AppComponent2 appComponent;

    public ContextProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Whatever context the app component holds; used for the ErrorStringProvider in the
      // unplanned dialog.
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PauseManagerProvider implements Provider<PauseManager> {
    public final AppComponent2 appComponent;

    public PauseManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PauseManager get() {
      // Pause manager, time manager and multidelivery repository feed only the pause banner
      // presenter factory.
      return Preconditions.checkNotNull(appComponent.getPauseManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TimeManagerProvider implements Provider<TimeManager> {
    public final AppComponent2 appComponent;

    public TimeManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TimeManager get() {
      return Preconditions.checkNotNull(appComponent.getTimeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MultideliveryRepositoryProvider implements Provider<MultideliveryRepository> {
    public final AppComponent2 appComponent;

    public MultideliveryRepositoryProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MultideliveryRepository get() {
      return Preconditions.checkNotNull(appComponent.getMultideliveryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * appComponent must be set before build.
   */
  public static final class Builder {
    /**
     * Null until appComponent(...) is called, and build checks it.
     */
    public AppComponent2 appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      // Null is rejected here with NullPointerException, so it cannot reach build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShiftComponent build() {
      // Throws IllegalStateException when appComponent was never set; calling build twice gives
      // two components over one app component, each with its own providers.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerShiftComponent(appComponent);
    }
  }
}
