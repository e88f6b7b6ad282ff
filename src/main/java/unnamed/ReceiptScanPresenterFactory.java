/*
 * Dagger factory for the receipt scan presenter. It keeps one provider per constructor dependency,
 * and get() asks each provider for a value and passes all ten to newInstance, which calls the
 * presenter constructor. Nothing is cached, so two get() calls give two presenters; whether their
 * dependencies are shared depends only on the providers. If a provider throws, no presenter is
 * built.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.receiptscan.ReceiptScanPresenterImpl;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new receipt scan presenter on every get().
 */
public final class ReceiptScanPresenterFactory implements Factory<ReceiptScanPresenterImpl> {
    /**
     * Each field is public and final, set once by the constructor and read again on every get().
     */
    public final Provider<PickerInteractor> pickerInteractorProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<AppException> routerProvider;

    public final Provider<ScannerNavigator> scannerNavigatorProvider;

    public final Provider<PickerAnalytics> pickerAnalyticsProvider;

    public final Provider<MetricaHandler> metricaHandlerProvider;

    public final Provider<ConfigProvider> configProviderProvider;

    public final Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider;

    public final Provider<NetworkErrorResolver> networkErrorResolverProvider;

    /**
     * Ends the constructor-ordered list; a new presenter dependency needs a field, a parameter in
     * the constructor and both static methods, and an argument in get().
     */
    public final Provider<PickerResultHolder> pickerResultHolderProvider;

    /**
     * Stores the providers without calling them; no dependency is resolved until get().
     */
    public ReceiptScanPresenterFactory(Provider<PickerInteractor> pickerInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppException> routerProvider, Provider<ScannerNavigator> scannerNavigatorProvider, Provider<PickerAnalytics> pickerAnalyticsProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<ConfigProvider> configProviderProvider, Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider, Provider<NetworkErrorResolver> networkErrorResolverProvider, Provider<PickerResultHolder> pickerResultHolderProvider) {
        this.pickerInteractorProvider = pickerInteractorProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.routerProvider = routerProvider;
        this.scannerNavigatorProvider = scannerNavigatorProvider;
        this.pickerAnalyticsProvider = pickerAnalyticsProvider;
        this.metricaHandlerProvider = metricaHandlerProvider;
        this.configProviderProvider = configProviderProvider;
        this.errorBottomSheetMediatorProvider = errorBottomSheetMediatorProvider;
        this.networkErrorResolverProvider = networkErrorResolverProvider;
        this.pickerResultHolderProvider = pickerResultHolderProvider;
    }

    /**
     * Static creation point with the same parameters as the constructor, returning a new factory
     * on each call.
     */
    public static ReceiptScanPresenterFactory create(Provider<PickerInteractor> pickerInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AppException> routerProvider, Provider<ScannerNavigator> scannerNavigatorProvider, Provider<PickerAnalytics> pickerAnalyticsProvider, Provider<MetricaHandler> metricaHandlerProvider, Provider<ConfigProvider> configProviderProvider, Provider<ErrorBottomSheetMediator> errorBottomSheetMediatorProvider, Provider<NetworkErrorResolver> networkErrorResolverProvider, Provider<PickerResultHolder> pickerResultHolderProvider) {
        return new ReceiptScanPresenterFactory(pickerInteractorProvider, schedulerProviderProvider, routerProvider, scannerNavigatorProvider, pickerAnalyticsProvider, metricaHandlerProvider, configProviderProvider, errorBottomSheetMediatorProvider, networkErrorResolverProvider, pickerResultHolderProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static ReceiptScanPresenterImpl newInstance(PickerInteractor pickerInteractor, SchedulerProvider schedulerProvider, AppException router, ScannerNavigator scannerNavigator, PickerAnalytics pickerAnalytics, MetricaHandler metricaHandler, ConfigProvider configProvider, ErrorBottomSheetMediator errorBottomSheetMediator, NetworkErrorResolver networkErrorResolver, PickerResultHolder pickerResultHolder) {
        // Builds the presenter directly from ready values, so a caller that already holds the
        // dependencies can skip the providers; no argument is checked for null here.
        return new ReceiptScanPresenterImpl(pickerInteractor, schedulerProvider, router, scannerNavigator, pickerAnalytics, metricaHandler, configProvider, errorBottomSheetMediator, networkErrorResolver, pickerResultHolder);
    }

    /**
     * Each call resolves all ten providers afresh: a provider that hands back one shared instance
     * gives that same object to every presenter, and any other gives a new one.
     */
    @Override
    public ReceiptScanPresenterImpl get() {
        // Provider calls run left to right, pickerInteractor first and pickerResultHolder last,
        // all before the constructor runs.
        return newInstance(this.pickerInteractorProvider.get(), this.schedulerProviderProvider.get(), this.routerProvider.get(), this.scannerNavigatorProvider.get(), this.pickerAnalyticsProvider.get(), this.metricaHandlerProvider.get(), this.configProviderProvider.get(), this.errorBottomSheetMediatorProvider.get(), this.networkErrorResolverProvider.get(), this.pickerResultHolderProvider.get());
    }
}
