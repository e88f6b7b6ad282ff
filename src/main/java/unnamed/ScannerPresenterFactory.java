/*
 * Dagger factory for ScannerPresenterImpl. It holds ten providers, and on each get() it fetches
 * one value from every provider and passes them by position to the ScannerPresenterImpl
 * constructor, so each call builds a new presenter. create and newInstance are static forms of the
 * same wiring: create keeps the providers, and newInstance takes ready values.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.scanner.InitialScanningState;
import ru.mimezo.courier.ui.features.picker.ui.scanner.ScannerPresenterImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScannerPresenterFactory implements Factory<ScannerPresenterImpl> {
    public final Provider<InitialScanningState> initialScanningStateProvider;
    public final Provider<BarcodeParserResolver> scannerViewProvider;
    public final Provider<PickerInteractor> pickerInteractorProvider;
    public final Provider<AppException> orderRepositoryProvider;
    public final Provider<PickerResultHolder> scannerAnalyticsProvider;
    public final Provider<ScannerNavigator> scannerNavigatorProvider;
    public final Provider<MetricaHandler> scannerResourcesProvider;
    public final Provider<SchedulerProvider> scannerFeatureProvider;
    public final Provider<PickerItemMapper> scannerRouterProvider;
    /**
     * Two fields share the type Provider<PickerItemMapper>, so the compiler cannot detect if they
     * are swapped; their positions in the constructor, create, newInstance and get must stay
     * aligned.
     */
    public final Provider<PickerItemMapper> scannerMapperProvider;

    /**
     * Stores the providers without calling them; no value is requested until get().
     */
    public ScannerPresenterFactory(Provider<InitialScanningState> initialScanningStateProvider, Provider<BarcodeParserResolver> scannerViewProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<AppException> orderRepositoryProvider,
                                   Provider<PickerResultHolder> scannerAnalyticsProvider, Provider<ScannerNavigator> scannerNavigatorProvider, Provider<MetricaHandler> scannerResourcesProvider, Provider<SchedulerProvider> scannerFeatureProvider, Provider<PickerItemMapper> scannerRouterProvider, Provider<PickerItemMapper> scannerMapperProvider) {
        this.initialScanningStateProvider = initialScanningStateProvider;
        this.scannerViewProvider = scannerViewProvider;
        this.pickerInteractorProvider = pickerInteractorProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.scannerAnalyticsProvider = scannerAnalyticsProvider;
        this.scannerNavigatorProvider = scannerNavigatorProvider;
        this.scannerResourcesProvider = scannerResourcesProvider;
        this.scannerFeatureProvider = scannerFeatureProvider;
        this.scannerRouterProvider = scannerRouterProvider;
        this.scannerMapperProvider = scannerMapperProvider;
    }

    /**
     * Takes the same argument order as the constructor; any change to the provider order here must
     * be mirrored there and in newInstance.
     */
    public static ScannerPresenterFactory create(Provider<InitialScanningState> initialScanningStateProvider, Provider<BarcodeParserResolver> scannerViewProvider, Provider<PickerInteractor> pickerInteractorProvider, Provider<AppException> orderRepositoryProvider,
                                                 Provider<PickerResultHolder> scannerAnalyticsProvider, Provider<ScannerNavigator> scannerNavigatorProvider, Provider<MetricaHandler> scannerResourcesProvider,
                                                 Provider<SchedulerProvider> scannerFeatureProvider, Provider<PickerItemMapper> scannerRouterProvider, Provider<PickerItemMapper> scannerMapperProvider) {
        return new ScannerPresenterFactory(initialScanningStateProvider, scannerViewProvider, pickerInteractorProvider, orderRepositoryProvider, scannerAnalyticsProvider, scannerNavigatorProvider, scannerResourcesProvider, scannerFeatureProvider, scannerRouterProvider, scannerMapperProvider);
    }

    /**
     * Builds a presenter from already resolved values, bypassing the providers; the argument order
     * follows the ScannerPresenterImpl constructor.
     */
    public static ScannerPresenterImpl newInstance(InitialScanningState initialScanningState, BarcodeParserResolver scannerView, PickerInteractor pickerInteractor, AppException orderRepository,
                                                   PickerResultHolder scannerAnalytics, ScannerNavigator scannerNavigator, MetricaHandler scannerResources, SchedulerProvider scannerFeature,
                                                   PickerItemMapper scannerRouter, PickerItemMapper scannerMapper) {
        return new ScannerPresenterImpl(initialScanningState, scannerView, pickerInteractor, orderRepository, scannerAnalytics, scannerNavigator, scannerResources, scannerFeature, scannerRouter, scannerMapper);
    }

    /**
     * Nothing is cached: two calls yield two presenters, each built from whatever the providers
     * return at that moment.
     */
    @Override
    public ScannerPresenterImpl get() {
        // Providers are queried in field order, from the initial scanning state to the second
        // PickerItemMapper provider; an exception from any provider stops the call before the
        // presenter is constructed.
        return newInstance(
                initialScanningStateProvider.get(),
                scannerViewProvider.get(),
                pickerInteractorProvider.get(),
                orderRepositoryProvider.get(),
                scannerAnalyticsProvider.get(),
                scannerNavigatorProvider.get(),
                scannerResourcesProvider.get(),
                scannerFeatureProvider.get(),
                scannerRouterProvider.get(),
                scannerMapperProvider.get()
        );
    }
}
