/*
 * Dagger component that builds the scanner screen's presenter graph from an outer module and an
 * initial scanning state, then injects it into ScannerFragment. The builder requires both inputs,
 * and the constructor wires every provider once in initialize. Each inject call puts the
 * presenter, a fresh barcode listener and the module's camera permission handler into the
 * fragment.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState;
import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerFragment;
import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerPresenterImpl;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

public final class ScannerComponent implements ScannerComponent2 {
  public Provider<InitialScanningState> stateProvider;

  public Provider<Set<RequestFactory>> itemsProvider;

  public Provider<BarcodeParserResolver> repositoryProvider;

  public Provider<PickerInteractor> interactorProvider;

  public Provider<AppException> useCaseProvider;

  public Provider<PickerResultHolder> networkProvider;

  public Provider<Context> contextProvider;

  public Provider<ScannerNavigator> settingsProvider;

  public Provider<MetricaHandler> sessionProvider;

  public Provider<SchedulerProvider> pickerSettingsProvider;

  public Provider<ScannerPresenterImpl> presenterImplProvider;

  public Provider<ScannerPresenter> presenterProvider;

  public final ItemViewModule appComponent;

  /**
   * Stores the module first, because injectFragment reads it later for the camera permission
   * handler.
   */
  public ScannerComponent(ItemViewModule appComponentParam,
      InitialScanningState initialStateParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, initialStateParam);
  }

  /**
   * setModule and setInitialState must both be called on the returned builder before build.
   */
  public static ScannerComponent2.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ItemViewModule appComponentParam,
      final InitialScanningState initialStateParam) {
    // Wraps the given state, so every get() returns that same instance.
    this.stateProvider = InstanceFactory.create(initialStateParam);
    // The two request factory providers are gathered into a set (2 single providers, 0 collection
    // providers), which the inner assignment stores in itemsProvider. DoubleCheck then keeps the
    // first resolver built and returns it on later calls.
    this.repositoryProvider = DoubleCheck.provider(BarcodeParserResolverFactory.create(itemsProvider= SetFactory.<RequestFactory>builder(2, 0).addProvider(PrimaryRequestFactoryProvider.create()).addProvider(SecondaryRequestFactoryProvider.create()).build()));
    this.interactorProvider = new PickerInteractorProvider(appComponentParam);
    this.useCaseProvider = new UseCaseProvider(appComponentParam);
    this.networkProvider = new RepositoryProvider(appComponentParam);
    // contextProvider is assigned inside the call and feeds the navigator factory.
    this.settingsProvider = ContextFactory4.create(contextProvider=new ContextProvider(appComponentParam));
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.pickerSettingsProvider = new SettingsProvider(appComponentParam);
    // The argument order must match the factory's parameters; PickerItemMapperFactory.create() is
    // passed for both of the last two.
    this.presenterImplProvider = ScannerPresenterFactory.create(stateProvider,repositoryProvider,interactorProvider,useCaseProvider,networkProvider,settingsProvider,sessionProvider,pickerSettingsProvider,PickerItemMapperFactory.create(),PickerItemMapperFactory.create());
    // DoubleCheck caches the first presenter, so every fragment injected by this component
    // instance gets the same presenter. The raw cast widens the implementation provider to the
    // interface type.
    this.presenterProvider = (Provider) DoubleCheck.provider(presenterImplProvider);
  }

  public final ScannerFragment injectFragment(ScannerFragment instance) {
    PresenterInjector.injectPresenter(instance,presenterProvider.get());
    // A new BarcodeListener is created on every injection, unlike the cached presenter.
    ScannerFragmentMembers.injectBarcodeListener(instance,new BarcodeListener());
    // A null handler from the module fails with a NullPointerException carrying this message
    // rather than reaching the fragment.
    ScannerFragmentMembers.injectCameraPermissionHandler(instance,Preconditions.checkNotNull(appComponent.getCameraPermissionHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ScannerFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder implements ScannerComponent2.Builder {
    public ItemViewModule appComponent;

    public InitialScanningState initialScanningState;

    public Builder() {
    }

    @Override
    public Builder setModule(ItemViewModule module) {
      // Null is rejected here at once, so build only has to detect values that were never set.
      this.appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setInitialState(InitialScanningState state) {
      this.initialScanningState = Preconditions.checkNotNull(state);
      return this;
    }

    @Override
    public ScannerComponent2 build() {
      // Throws IllegalStateException naming the missing type if either setter was not called.
      Preconditions.checkBuilderRequirement(appComponent, ItemViewModule.class);
      Preconditions.checkBuilderRequirement(initialScanningState, InitialScanningState.class);
      return new ScannerComponent(appComponent, initialScanningState);
    }
  }

  /**
   * Each nested provider adapts one module getter and checks on every get() that its result is
   * non-null; none of them caches the result.
   */
  public static class ContextProvider implements Provider<Context> {
    public final ItemViewModule appComponent;

    public ContextProvider(ItemViewModule appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<PickerResultHolder> {
    public final ItemViewModule appComponent;

    public RepositoryProvider(ItemViewModule appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public PickerResultHolder get() {
      return Preconditions.checkNotNull(appComponent.getPickerResultHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionProvider implements Provider<MetricaHandler> {
    public final ItemViewModule appComponent;

    public SessionProvider(ItemViewModule appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public MetricaHandler get() {
      return Preconditions.checkNotNull(appComponent.getMetricaHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SettingsProvider implements Provider<SchedulerProvider> {
    public final ItemViewModule appComponent;

    public SettingsProvider(ItemViewModule appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UseCaseProvider implements Provider<AppException> {
    public final ItemViewModule appComponent;

    public UseCaseProvider(ItemViewModule appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public AppException get() {
      return Preconditions.checkNotNull(appComponent.getAppException(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PickerInteractorProvider implements Provider<PickerInteractor> {
    public final ItemViewModule appComponent;

    public PickerInteractorProvider(ItemViewModule appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public PickerInteractor get() {
      return Preconditions.checkNotNull(appComponent.getPickerInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
