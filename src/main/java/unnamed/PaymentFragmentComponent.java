/*
 * Dagger-style component that builds the payment screen's presenter from dependencies exposed by
 * an ItemViewModule. It injects that presenter, with a freshly created
 * PickedItemsPaymentController, into a PaymentFragment. The Builder must receive the module before
 * build. initialize wraps each module getter in a Provider, feeds these and ResourceModule's
 * wallet to the presenter factory, and caches the factory through DoubleCheck.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.epoxy.PickedItemsPaymentController;
import ru.mimezo.courier.ui.features.picker.ui.payment.PaymentFragment;
import ru.mimezo.courier.ui.features.picker.ui.payment.PaymentPresenterImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFragmentComponent implements FragmentComponent {
  /**
   * Holds the raw factory; injection goes through presenterProvider, the DoubleCheck-wrapped copy.
   */
  public Provider<PaymentPresenterImpl> paymentPresenterImplProvider;
  public Provider<PaymentPresenter> presenterProvider;
  public Provider<SchedulerProvider> schedulerProvider;
  public Provider<PickerInteractor> pickerInteractorProvider;
  public Provider<OrderTimerCountdown> timerCountdownProvider;
  public Provider<PickerResultHolder> pickerResultHolderProvider;
  public Provider<MetricaHandler> metricaHandlerProvider;

  public static final class Builder {
    public ItemViewModule component;

    public Builder() {
    }

    public Builder setComponent(ItemViewModule itemViewModule) {
      // Rejects a null module at once with a NullPointerException.
      this.component = Preconditions.checkNotNull(itemViewModule);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if setComponent was never called.
      Preconditions.checkBuilderRequirement(this.component, ItemViewModule.class);
      return new PaymentFragmentComponent(this.component);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public PaymentFragmentComponent(ItemViewModule itemViewModule) {
    initialize(itemViewModule);
  }

  public final void initialize(ItemViewModule itemViewModule) {
    // The wrappers call the module's getters only when their own get runs, not here.
    this.pickerInteractorProvider = new PickerInteractorProvider(itemViewModule);
    this.timerCountdownProvider = new TimerCountdownProvider(itemViewModule);
    this.schedulerProvider = new SchedulerProviderProvider(itemViewModule);
    this.pickerResultHolderProvider = new PickerResultHolderProvider(itemViewModule);
    this.metricaHandlerProvider = new MetricaHandlerProvider(itemViewModule);
    PaymentPresenterProvider presenterFactory = PaymentPresenterProvider.create(this.pickerInteractorProvider, this.timerCountdownProvider, this.schedulerProvider, ResourceModule.provideWallet(), this.pickerResultHolderProvider, this.metricaHandlerProvider);
    this.paymentPresenterImplProvider = presenterFactory;
    // DoubleCheck keeps the first presenter it obtains, so every fragment this component injects
    // shares that one presenter; the raw cast adapts the generic type to PaymentPresenter.
    this.presenterProvider = (Provider) DoubleCheck.provider(presenterFactory);
  }

  @Override // unnamed.FragmentComponent
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  public final PaymentFragment injectPaymentFragment(PaymentFragment paymentFragment) {
    // The presenter comes from the memoized provider, while the epoxy controller is created anew
    // for each injection.
    PresenterInjector.injectPresenter(paymentFragment, this.presenterProvider.get());
    EpoxyInjector.injectController(paymentFragment, new PickedItemsPaymentController());
    return paymentFragment;
  }

  /**
   * Each nested provider reads one ItemViewModule getter when get is called and turns a null
   * result into a NullPointerException with Dagger's standard message.
   */
  public static class PickerInteractorProvider implements Provider<PickerInteractor> {
    public final ItemViewModule component;

    public PickerInteractorProvider(ItemViewModule itemViewModule) {
      this.component = itemViewModule;
    }

    @Override
    public PickerInteractor get() {
      return Preconditions.checkNotNull(this.component.getPickerInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TimerCountdownProvider implements Provider<OrderTimerCountdown> {
    public final ItemViewModule component;

    public TimerCountdownProvider(ItemViewModule itemViewModule) {
      this.component = itemViewModule;
    }

    @Override
    public OrderTimerCountdown get() {
      return Preconditions.checkNotNull(this.component.getOrderTimerCountdown(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    public final ItemViewModule component;

    public SchedulerProviderProvider(ItemViewModule itemViewModule) {
      this.component = itemViewModule;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(this.component.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PickerResultHolderProvider implements Provider<PickerResultHolder> {
    public final ItemViewModule component;

    public PickerResultHolderProvider(ItemViewModule itemViewModule) {
      this.component = itemViewModule;
    }

    @Override
    public PickerResultHolder get() {
      return Preconditions.checkNotNull(this.component.getPickerResultHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MetricaHandlerProvider implements Provider<MetricaHandler> {
    public final ItemViewModule component;

    public MetricaHandlerProvider(ItemViewModule itemViewModule) {
      this.component = itemViewModule;
    }

    @Override
    public MetricaHandler get() {
      return Preconditions.checkNotNull(this.component.getMetricaHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
