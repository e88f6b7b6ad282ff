/*
 * Dagger component that builds the presenter graph for ReceiptScanFragment from an ItemViewModule
 * and then injects the fragment. The constructor runs initialize, which wraps module getters in
 * small Provider classes, feeds ten providers into ReceiptScanPresenterFactory, and wraps the
 * result in DoubleCheck so one presenter is shared per component. inject sets the presenter, a new
 * BarcodeListener and the module's camera permission handler on the fragment. Builder requires the
 * module to be set before build.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptScanFragment;
import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptScanPresenterImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptScanComponent implements ReceiptScanFragmentInjector {
    /**
     * These are assigned once, in initialize, and read when a fragment is injected; they must be
     * set up before inject runs.
     */
    public Provider<PickerInteractor> pickerInteractorProvider;
    public Provider<SchedulerProvider> schedulerProviderProvider;
    public Provider<AppException> appExceptionProvider;
    public Provider<Context> contextProvider;
    public Provider<ScannerNavigator> scannerNavigatorProvider;
    public Provider<PickerAnalytics> pickerAnalyticsProvider;
    public Provider<MetricaHandler> metricaHandlerProvider;
    public Provider<ConfigProvider> configProviderProvider;
    public Provider<ErrorBottomSheetMediator> resourceManagerProvider;
    public Provider<NetworkErrorResolver> networkErrorResolverProvider;
    public Provider<PickerResultHolder> pickerResultHolderProvider;
    public Provider<ReceiptScanPresenterImpl> receiptScanPresenterImplProvider;
    /**
     * Memoized form of receiptScanPresenterImplProvider: the first get creates the presenter and
     * later gets return that same instance.
     */
    public Provider<ReceiptScanPresenter> receiptScanViewProvider;
    /**
     * Kept so injection can read the camera permission handler straight from the module rather
     * than through a provider.
     */
    public final ItemViewModule module;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: contextProvider must exist before the two factories built on it, and all ten
     * presenter inputs must exist before ReceiptScanPresenterFactory.create receives them.
     */
    public final void initialize(ItemViewModule itemViewModule) {
        this.pickerInteractorProvider = new PickerInteractorProvider(itemViewModule);
        this.schedulerProviderProvider = new RouteRepositoryProvider(itemViewModule);
        this.appExceptionProvider = new TaskRepositoryProvider(itemViewModule);
        this.contextProvider = new ContextProvider(itemViewModule);
        // ScannerNavigator and PickerAnalytics come from factories over the context provider, not
        // from module getters.
        this.scannerNavigatorProvider = ContextFactory4.create(this.contextProvider);
        this.pickerAnalyticsProvider = PickerAnalyticsFactory.create(this.contextProvider);
        this.metricaHandlerProvider = new PreferencesProvider(itemViewModule);
        this.configProviderProvider = new AnalyticsProvider(itemViewModule);
        this.resourceManagerProvider = new ResourcesProvider(itemViewModule);
        this.networkErrorResolverProvider = new NetworkErrorResolverProvider(itemViewModule);
        this.pickerResultHolderProvider = new PickerRouterProvider(itemViewModule);
        this.receiptScanPresenterImplProvider = ReceiptScanPresenterFactory.create(this.pickerInteractorProvider, this.schedulerProviderProvider, this.appExceptionProvider, this.scannerNavigatorProvider, this.pickerAnalyticsProvider, this.metricaHandlerProvider, this.configProviderProvider, this.resourceManagerProvider, this.networkErrorResolverProvider, this.pickerResultHolderProvider);
        // The raw cast exposes the cached ReceiptScanPresenterImpl provider under the
        // ReceiptScanPresenter type used for injection.
        this.receiptScanViewProvider = (Provider) DoubleCheck.provider(this.receiptScanPresenterImplProvider);
    }

    /**
     * The module is stored before initialize runs, and each provider is built once per component.
     */
    public ReceiptScanComponent(ItemViewModule itemViewModule) {
        this.module = itemViewModule;
        initialize(itemViewModule);
    }

    @Override
    public void inject(ReceiptScanFragment receiptScanFragment) {
        injectReceiptScanFragment(receiptScanFragment);
    }

    public static class PickerInteractorProvider implements Provider<PickerInteractor> {
        public final ItemViewModule module;

        public PickerInteractorProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public PickerInteractor get() {
            return Preconditions.checkNotNull(this.module.getPickerInteractor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RouteRepositoryProvider implements Provider<SchedulerProvider> {
        public final ItemViewModule module;

        public RouteRepositoryProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(this.module.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class TaskRepositoryProvider implements Provider<AppException> {
        public final ItemViewModule module;

        public TaskRepositoryProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public AppException get() {
            return Preconditions.checkNotNull(this.module.getAppException(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Also feeds the ScannerNavigator and PickerAnalytics factories, so a null context fails when
     * those are resolved too.
     */
    public static class ContextProvider implements Provider<Context> {
        public final ItemViewModule module;

        public ContextProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class PreferencesProvider implements Provider<MetricaHandler> {
        public final ItemViewModule module;

        public PreferencesProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public MetricaHandler get() {
            return Preconditions.checkNotNull(this.module.getMetricaHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AnalyticsProvider implements Provider<ConfigProvider> {
        public final ItemViewModule module;

        public AnalyticsProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public ConfigProvider get() {
            return Preconditions.checkNotNull(this.module.getConfigProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ResourcesProvider implements Provider<ErrorBottomSheetMediator> {
        public final ItemViewModule module;

        public ResourcesProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public ErrorBottomSheetMediator get() {
            return Preconditions.checkNotNull(this.module.getErrorBottomSheetMediator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class NetworkErrorResolverProvider implements Provider<NetworkErrorResolver> {
        public final ItemViewModule module;

        public NetworkErrorResolverProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public NetworkErrorResolver get() {
            return Preconditions.checkNotNull(this.module.getNetworkErrorResolver(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class PickerRouterProvider implements Provider<PickerResultHolder> {
        public final ItemViewModule module;

        public PickerRouterProvider(ItemViewModule itemViewModule) {
            this.module = itemViewModule;
        }

        @Override
        public PickerResultHolder get() {
            return Preconditions.checkNotNull(this.module.getPickerResultHolder(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Sets the shared presenter first, then a new BarcodeListener for each injection, then the
     * camera permission handler, which is null-checked at this point; returns the same fragment.
     */
    public final ReceiptScanFragment injectReceiptScanFragment(ReceiptScanFragment receiptScanFragment) {
        PresenterInjector.injectPresenter(receiptScanFragment, this.receiptScanViewProvider.get());
        FragmentInjector.inject(receiptScanFragment, new BarcodeListener());
        FragmentInjector.inject(receiptScanFragment, Preconditions.checkNotNull(this.module.getCameraPermissionHandler(), "Cannot return null from a non-@Nullable component method"));
        return receiptScanFragment;
    }

    /**
     * setDependencies rejects null at once; build throws IllegalStateException if setDependencies
     * was never called.
     */
    public static final class Builder {
        public ItemViewModule module;

        public Builder() {
        }

        public Builder setDependencies(ItemViewModule itemViewModule) {
            this.module = Preconditions.checkNotNull(itemViewModule);
            return this;
        }

        public ReceiptScanFragmentInjector build() {
            Preconditions.checkBuilderRequirement(this.module, ItemViewModule.class);
            return new ReceiptScanComponent(this.module);
        }
    }
}
