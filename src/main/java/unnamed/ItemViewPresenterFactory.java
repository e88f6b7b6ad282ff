/*
 * Supplies item-screen presenters to the dependency graph as a Factory. It keeps one Provider per
 * constructor argument. On each get() it pulls a value from every provider and hands them all to
 * the presenter's constructor through newInstance. Nothing is resolved when the factory is built,
 * so the providers' own scoping decides whether dependencies are shared between presenters. create
 * and the constructor are two equal ways to build the factory.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.itemview.ItemViewPresenterImpl;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new item view presenter for the order and item ids on every get().
 */
public final class ItemViewPresenterFactory implements Factory<ItemViewPresenterImpl> {
    /**
     * The order and item ids come from two providers of the same String type, told apart only by
     * position, so swapping them at a call site still compiles and yields a presenter for the
     * wrong ids.
     */
    public final Provider<String> orderIdProvider;

    public final Provider<String> itemIdProvider;

    public final Provider<PickerInteractor> pickerInteractorProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<MetricaHandler> metricaHandlerProvider;

    public final Provider<PickerResultHolder> pickerResultHolderProvider;

    public final Provider<AppRouter> routerProvider;

    public final Provider<CopyTextManager> copyTextManagerProvider;

    public final Provider<NetworkErrorResolver> networkErrorResolverProvider;

    public final Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider;

    /**
     * Only stores the providers; none is queried until get().
     */
    public ItemViewPresenterFactory(Provider<String> orderIdProvider, Provider<String> itemIdProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<AppRouter> routerProvider, Provider<CopyTextManager> copyTextManagerProvider, Provider<NetworkErrorResolver> networkErrorResolverProvider, Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider) {
        this.orderIdProvider = orderIdProvider;
        this.itemIdProvider = itemIdProvider;
        this.pickerInteractorProvider = pickerInteractorProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.metricaHandlerProvider = metricaHandlerProvider;
        this.pickerResultHolderProvider = pickerResultHolderProvider;
        this.routerProvider = routerProvider;
        this.copyTextManagerProvider = copyTextManagerProvider;
        this.networkErrorResolverProvider = networkErrorResolverProvider;
        this.errorBottomSheetMediatorProvider = errorBottomSheetMediatorProvider;
    }

    /**
     * Static entry equivalent to the constructor, taking the same providers in the same order.
     */
    public static ItemViewPresenterFactory create(Provider<String> orderIdProvider, Provider<String> itemIdProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<PickerResultHolder> pickerResultHolderProvider, Provider<AppRouter> routerProvider, Provider<CopyTextManager> copyTextManagerProvider, Provider<NetworkErrorResolver> networkErrorResolverProvider, Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider) {
        return new ItemViewPresenterFactory(orderIdProvider, itemIdProvider, pickerInteractorProvider, schedulerProviderProvider, metricaHandlerProvider, pickerResultHolderProvider, routerProvider, copyTextManagerProvider, networkErrorResolverProvider, errorBottomSheetMediatorProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static ItemViewPresenterImpl newInstance(String orderId, String itemId, PickerInteractor pickerInteractor, SchedulerProvider schedulerProvider, MetricaHandler metricaHandler, PickerResultHolder pickerResultHolder, AppRouter router, CopyTextManager copyTextManager, NetworkErrorResolver networkErrorResolver, ErrorBottomSheetMediator errorBottomSheetMediator) {
        // Needs no providers: it takes values that are already resolved, so a presenter can also
        // be built without a factory instance.
        return new ItemViewPresenterImpl(orderId, itemId, pickerInteractor, schedulerProvider, metricaHandler, pickerResultHolder, router, copyTextManager, networkErrorResolver, errorBottomSheetMediator);
    }

    @Override
    public ItemViewPresenterImpl get() {
        // Each call queries all ten providers in constructor order and builds a new presenter, so
        // two get() calls never return the same instance; if any provider throws, no presenter is
        // created.
        return newInstance(this.orderIdProvider.get(), this.itemIdProvider.get(), this.pickerInteractorProvider.get(), this.schedulerProviderProvider.get(), this.metricaHandlerProvider.get(), this.pickerResultHolderProvider.get(), this.routerProvider.get(), this.copyTextManagerProvider.get(), this.networkErrorResolverProvider.get(), this.errorBottomSheetMediatorProvider.get());
    }
}
