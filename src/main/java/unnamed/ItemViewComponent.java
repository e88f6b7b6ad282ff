/*
 * Dependency-injection component that builds the presenter for ItemViewFragment and injects it
 * along with an Analytics helper. The builder collects a module, an id and a name, each required
 * and non-null, and build passes them to the constructor. The constructor wires a graph of
 * providers in initialize. Most services come from ItemViewModule getters through small Provider
 * classes that null-check on every get. The presenter provider is wrapped so that one component
 * hands the same presenter to every injection.
 */
package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.itemview.ItemViewFragment;
import ru.mimezo.courier.ui.features.picker.ui.itemview.ItemViewPresenterImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class ItemViewComponent implements ItemViewInjector {

    public Provider<Context> contextProvider;
    public Provider<String> idProvider;
    public Provider<String> nameProvider;
    /**
     * Provider fields are assigned once in initialize and read by later provider construction and
     * by injectFragment.
     */
    public Provider<PickerInteractor> pickerInteractorProvider;
    public Provider<SchedulerProvider> schedulerProviderProvider;
    public Provider<MetricaHandler> metricaHandlerProvider;
    public Provider<PickerResultHolder> pickerResultHolderProvider;
    public Provider<AppException> appExceptionProvider;
    public Provider<CopyTextManager> copyTextManagerProvider;
    public Provider<NetworkErrorResolver> networkErrorResolverProvider;
    public Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider;
    public Provider<ItemViewPresenterImpl> presenterImplProvider;
    public Provider<ItemViewPresenter> presenterProvider;
    /**
     * Kept for providePickerHelper; each Provider class holds its own reference to the same
     * module.
     */
    public final ItemViewModule module;

    /**
     * Entry point: callers chain module, id and name on the returned builder, then call build.
     */
    public static ItemViewInjector.ItemViewComponentBuilder builder() {
        return new ItemViewComponent.ItemViewComponentBuilder();
    }

    /**
     * Only constructs providers and never calls get, so a failing module getter shows up on first
     * use rather than when the component is built.
     */
    public final void initialize(final ItemViewModule module, final String id, final String name) {
        // The id and name are wrapped as fixed instances, and InstanceFactory returns the same
        // object on every get.
        this.idProvider = InstanceFactory.create(id);
        this.nameProvider = InstanceFactory.create(name);
        // Each provider the presenter factory receives must be assigned before that factory call,
        // because the current field values are what gets passed; moving these lines below it would
        // hand the factory nulls.
        this.pickerInteractorProvider = new PickerInteractorProvider(module);
        this.schedulerProviderProvider = new SchedulerProviderProvider(module);
        this.metricaHandlerProvider = new MetricaHandlerProvider(module);
        this.pickerResultHolderProvider = new PickerResultHolderProvider(module);
        this.appExceptionProvider = new AppExceptionProvider(module);
        this.contextProvider = new ContextProvider(module);
        // Depends on contextProvider, which is why that provider is assigned on the line before.
        this.copyTextManagerProvider = CopyTextManagerFactory.create((Provider)this.contextProvider);
        this.networkErrorResolverProvider = new NetworkErrorResolverProvider(module);
        this.errorBottomSheetMediatorProvider = new ErrorBottomSheetMediatorProvider(module);
        this.presenterImplProvider = ItemViewPresenterFactory.create(this.idProvider, this.nameProvider, this.pickerInteractorProvider, this.schedulerProviderProvider, this.metricaHandlerProvider, this.pickerResultHolderProvider, (Provider) this.appExceptionProvider, this.copyTextManagerProvider, this.networkErrorResolverProvider, (Provider)this.errorBottomSheetMediatorProvider);
        // DoubleCheck.provider caches the first instance it creates, so every injectFragment on
        // this component receives the same presenter.
        this.presenterProvider = DoubleCheck.provider((Provider)this.presenterImplProvider);
    }

    /**
     * Not cached: each call builds a new Analytics around the module's current MetricaHandler and
     * throws NullPointerException if the module returns null.
     */
    public final Analytics providePickerHelper() {
        MetricaHandler metricaHandler = this.module.getMetricaHandler();
        Preconditions.checkNotNull(metricaHandler, "Cannot return null from a non-@Nullable component method");
        return new Analytics(metricaHandler);
    }

    public final ItemViewFragment injectFragment(ItemViewFragment fragment) {
        // Calling get here creates the presenter on the first injection only; later injections
        // reuse the cached one.
        PresenterBinder.setPresenter(fragment, this.presenterProvider.get());
        PresenterBinder.setFragmentFactory(fragment, this.providePickerHelper());
        return fragment;
    }

    @Override
    public void inject(ItemViewFragment fragment) {
        // Interface method; delegates to injectFragment and discards the returned fragment.
        this.injectFragment(fragment);
    }

    /**
     * The module field is read later by providePickerHelper, while initialize wires the provider
     * graph from its parameter.
     */
    public ItemViewComponent(ItemViewModule module, String id, String name) {
        this.module = module;
        this.initialize(module, id, name);
    }

    /**
     * Collects the three required inputs; the interface-typed methods delegate to setters that
     * reject null with NullPointerException at the call.
     */
    public static final class ItemViewComponentBuilder implements ItemViewInjector.ItemViewComponentBuilder {
        public ItemViewModule module;
        public String id;
        public String name;

        @Override
        public ItemViewInjector.ItemViewComponentBuilder module(ItemViewModule module) {
            this.setModule(module);
            return this;
        }

        @Override
        public ItemViewInjector.ItemViewComponentBuilder name(String name) {
            this.setName(name);
            return this;
        }

        @Override
        public ItemViewInjector.ItemViewComponentBuilder id(String id) {
            this.setId(id);
            return this;
        }

        /**
         * These concrete setters return this class for chaining; a null argument fails here at
         * once rather than at build.
         */
        public ItemViewComponent.ItemViewComponentBuilder setModule(ItemViewModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public ItemViewComponent.ItemViewComponentBuilder setId(String id) {
            Preconditions.checkNotNull(id);
            this.id = id;
            return this;
        }

        public ItemViewComponent.ItemViewComponentBuilder setName(String name) {
            Preconditions.checkNotNull(name);
            this.name = name;
            return this;
        }

        @Override
        public ItemViewInjector build() {
            // Each input must have been set, otherwise checkBuilderRequirement throws
            // IllegalStateException naming the missing type; setting an input twice keeps the last
            // value.
            Preconditions.checkBuilderRequirement(this.module, ItemViewModule.class);
            Preconditions.checkBuilderRequirement(this.id, String.class);
            Preconditions.checkBuilderRequirement(this.name, String.class);
            return new ItemViewComponent(this.module, this.id, this.name);
        }
    }

    /**
     * Each module-backed Provider below calls its module getter on every get, with no caching, and
     * throws NullPointerException with the shown message when the getter returns null.
     */
    public static class PickerResultHolderProvider implements Provider<PickerResultHolder> {
        public final ItemViewModule module;

        public PickerResultHolderProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public PickerResultHolder get() {
            PickerResultHolder pickerResultHolder = this.module.getPickerResultHolder();
            Preconditions.checkNotNull(pickerResultHolder, "Cannot return null from a non-@Nullable component method");
            return pickerResultHolder;
        }
    }

    public static class ContextProvider implements Provider<Context> {
        public final ItemViewModule module;

        public ContextProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public Context get() {
            Context context = this.module.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    public static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        public final ItemViewModule module;

        public SchedulerProviderProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = this.module.getSchedulerProvider();
            Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
            return schedulerProvider;
        }
    }

    public static class MetricaHandlerProvider implements Provider<MetricaHandler> {
        public final ItemViewModule module;

        public MetricaHandlerProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public MetricaHandler get() {
            MetricaHandler metricaHandler = this.module.getMetricaHandler();
            Preconditions.checkNotNull(metricaHandler, "Cannot return null from a non-@Nullable component method");
            return metricaHandler;
        }
    }

    public static class AppExceptionProvider implements Provider<AppException> {
        public final ItemViewModule module;

        public AppExceptionProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public AppException get() {
            AppException appException = this.module.getAppException();
            Preconditions.checkNotNull(appException, "Cannot return null from a non-@Nullable component method");
            return appException;
        }
    }

    public static class NetworkErrorResolverProvider implements Provider<NetworkErrorResolver> {
        public final ItemViewModule module;

        public NetworkErrorResolverProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public NetworkErrorResolver get() {
            NetworkErrorResolver networkErrorResolver = this.module.getNetworkErrorResolver();
            Preconditions.checkNotNull(networkErrorResolver, "Cannot return null from a non-@Nullable component method");
            return networkErrorResolver;
        }
    }

    public static class ErrorBottomSheetMediatorProvider implements Provider<ErrorBottomSheetMediator> {
        public final ItemViewModule module;

        public ErrorBottomSheetMediatorProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public ErrorBottomSheetMediator get() {
            ErrorBottomSheetMediator errorBottomSheetMediator = this.module.getErrorBottomSheetMediator();
            Preconditions.checkNotNull(errorBottomSheetMediator, "Cannot return null from a non-@Nullable component method");
            return errorBottomSheetMediator;
        }
    }

    public static class PickerInteractorProvider implements Provider<PickerInteractor> {
        public final ItemViewModule module;

        public PickerInteractorProvider(ItemViewModule module) {
            this.module = module;
        }

        @Override
        public PickerInteractor get() {
            // The interactor is read from the module each time the presenter factory asks for it,
            // so its lifetime is whatever the module's getter provides.
            PickerInteractor pickerInteractor = this.module.getPickerInteractor();
            Preconditions.checkNotNull(pickerInteractor, "Cannot return null from a non-@Nullable component method");
            return pickerInteractor;
        }
    }
}
