/*
 * Dagger factory for PickerInfoPresenterImpl. get takes one value from each of five providers and
 * passes them to the constructor through newInstance, so each call yields a new presenter. The
 * values are the scheduler provider, phone dialer, order manager, picker interactor and picker
 * analytics, in that order. create is the static entry point used for wiring. newInstance lets a
 * caller build the presenter directly from values it already has.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.info.PickerInfoPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickerInfoPresenterFactory implements Factory<PickerInfoPresenterImpl> {
  /**
   * Yields the SchedulerProvider, the presenter's first constructor argument.
   */
  public final Provider<SchedulerProvider> resourcesProvider;

  /**
   * Yields the PhoneDialer, passed as the second argument.
   */
  public final Provider<PhoneDialer> orderProvider;

  /**
   * Yields the OrderManager, passed as the third argument.
   */
  public final Provider<OrderManager> settingsProvider;

  /**
   * Yields the PickerInteractor, passed as the fourth argument.
   */
  public final Provider<PickerInteractor> interactorProvider;

  /**
   * Yields the PickerAnalytics, passed as the fifth argument.
   */
  public final Provider<PickerAnalytics> analyticsProvider;

  public PickerInfoPresenterFactory(Provider<SchedulerProvider> resourcesProvider,
      Provider<PhoneDialer> orderProvider, Provider<OrderManager> settingsProvider,
      Provider<PickerInteractor> interactorProvider, Provider<PickerAnalytics> analyticsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.orderProvider = orderProvider;
    this.settingsProvider = settingsProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PickerInfoPresenterImpl get() {
    // The providers are queried in argument order on every call.
    return newInstance(resourcesProvider.get(), orderProvider.get(), settingsProvider.get(), interactorProvider.get(), analyticsProvider.get());
  }

  public static PickerInfoPresenterFactory create(
      Provider<SchedulerProvider> resourcesProvider, Provider<PhoneDialer> orderProvider,
      Provider<OrderManager> settingsProvider, Provider<PickerInteractor> interactorProvider,
      Provider<PickerAnalytics> analyticsProvider) {
    return new PickerInfoPresenterFactory(resourcesProvider, orderProvider, settingsProvider, interactorProvider, analyticsProvider);
  }

  public static PickerInfoPresenterImpl newInstance(SchedulerProvider resourcesProvider,
      PhoneDialer orderProvider, OrderManager settingsProvider, PickerInteractor interactorProvider,
      PickerAnalytics analyticsProvider) {
    return new PickerInfoPresenterImpl(resourcesProvider, orderProvider, settingsProvider, interactorProvider, analyticsProvider);
  }
}
