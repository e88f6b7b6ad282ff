/*
 * Builds the pack-up-order screen's objects from an ItemViewModule and a name string. initialize
 * turns module getters into lazy providers and feeds them, with the name, to
 * PackUpOrderPresenterFactory. It wraps the resulting presenter provider in DoubleCheck so each
 * component instance shares one presenter. inject then gives a PackUpOrderFragment that presenter
 * plus a new PackUpOrderController. The Builder requires both module and name before build().
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.pack.PackUpOrderFragment;
import ru.mimezo.courier.ui.features.picker.ui.pack.PackUpOrderPresenterImpl;
import ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.PackUpOrderController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackUpOrderComponent implements PickerComponent {
  public Provider<String> nameProvider;

  public Provider<PickerInteractor> interactorProvider;

  public Provider<PickerResultHolder> resultHolderProvider;

  public Provider<PackInteractor> packInteractorProvider;

  public Provider<SchedulerProvider> schedulersProvider;

  public Provider<OrderTimerCountdown> timerCountdownProvider;

  public Provider<PackUpOrderPresenterImpl> presenterImplProvider;

  public Provider<PackUpOrderPresenter> presenterProvider;

  /**
   * Runs initialize immediately, so every provider is set before inject can be called.
   */
  public PackUpOrderComponent(ItemViewModule statusChipViewModule, String name) {

    initialize(statusChipViewModule, name);
  }

  public static PickerComponent.ComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ItemViewModule statusChipViewModule, final String name) {
    // The name is fixed for this component's lifetime; every presenter built here receives the
    // same string.
    this.nameProvider = InstanceFactory.create(name);
    this.interactorProvider = new PickerInteractorProvider(statusChipViewModule);
    this.resultHolderProvider = new PickerResultHolderProvider(statusChipViewModule);
    this.packInteractorProvider = new PackInteractorProvider(statusChipViewModule);
    this.schedulersProvider = new SchedulerProviderProvider(statusChipViewModule);
    this.timerCountdownProvider = new OrderTimerCountdownProvider(statusChipViewModule);
    // The dependency providers are assigned first because create receives their current field
    // values; assigning them afterwards would pass nulls.
    this.presenterImplProvider =
        PackUpOrderPresenterFactory.create(
            nameProvider, interactorProvider, resultHolderProvider, packInteractorProvider, schedulersProvider, timerCountdownProvider);
    // DoubleCheck caches the first presenter built. The raw cast stores that
    // Provider<PackUpOrderPresenterImpl> under the PackUpOrderPresenter type with no compile-time
    // check, which the unchecked suppression silences.
    this.presenterProvider = (Provider) DoubleCheck.provider(presenterImplProvider);
  }

  @Override
  public void inject(PackUpOrderFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Two fragments injected by the same component share one presenter but each gets its own new
   * PackUpOrderController.
   */
  public final PackUpOrderFragment injectFragment(PackUpOrderFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    EpoxyInjector.injectController(instance, new PackUpOrderController());
    return instance;
  }

  public static final class Builder implements PickerComponent.ComponentBuilder {
    public ItemViewModule module;

    public String name;

    public Builder() {
    }

    /**
     * Delegates to setName, so a null name is rejected here with NullPointerException rather than
     * at build().
     */
    @Override
    public PickerComponent.ComponentBuilder name(String name) {this.setName(name);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the name was never set; the module is
     * checked first.
     */
    @Override
    public PickerComponent build() {
      Preconditions.checkBuilderRequirement(module, ItemViewModule.class);
      Preconditions.checkBuilderRequirement(name, String.class);
      return new PackUpOrderComponent(module, name);
    }

    /**
     * Delegates to setComponent, which rejects a null module immediately.
     */
    @Override
    public PickerComponent.ComponentBuilder module(ItemViewModule module) {this.setComponent(module);
      return this;
    }

    public Builder setComponent(ItemViewModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder setName(String name) {
      Preconditions.checkNotNull(name);
      this.name = name;
      return this;
    }
  }

  /**
   * Each module-backed provider re-reads its getter on every get() and throws NullPointerException
   * with the Preconditions message on null.
   */
  public static class PickerInteractorProvider implements Provider<PickerInteractor> {
    public final ItemViewModule module;

    public PickerInteractorProvider(ItemViewModule module) {
      this.module = module;
    }

    @Override
    public PickerInteractor get() {
      PickerInteractor packInteractorImpl = module.getPickerInteractor();
      Preconditions.checkNotNull(
          packInteractorImpl, "Cannot return null from a non-@Nullable component method");
      return packInteractorImpl;
    }
  }

  public static class PackInteractorProvider implements Provider<PackInteractor> {
    public final ItemViewModule module;

    public PackInteractorProvider(ItemViewModule module) {
      this.module = module;
    }

    @Override
    public PackInteractor get() {
      PackInteractor packInteractorImpl = module.getPackInteractor();
      Preconditions.checkNotNull(
          packInteractorImpl, "Cannot return null from a non-@Nullable component method");
      return packInteractorImpl;
    }
  }

  public static class PickerResultHolderProvider implements Provider<PickerResultHolder> {
    public final ItemViewModule module;

    public PickerResultHolderProvider(ItemViewModule module) {
      this.module = module;
    }

    @Override
    public PickerResultHolder get() {
      PickerResultHolder pickerResultHolder = module.getPickerResultHolder();
      Preconditions.checkNotNull(
          pickerResultHolder, "Cannot return null from a non-@Nullable component method");
      return pickerResultHolder;
    }
  }

  public static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    public final ItemViewModule module;

    public SchedulerProviderProvider(ItemViewModule module) {
      this.module = module;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider schedulerProvider = module.getSchedulerProvider();
      Preconditions.checkNotNull(
          schedulerProvider, "Cannot return null from a non-@Nullable component method");
      return schedulerProvider;
    }
  }

  public static class OrderTimerCountdownProvider implements Provider<OrderTimerCountdown> {
    public final ItemViewModule module;

    public OrderTimerCountdownProvider(ItemViewModule module) {
      this.module = module;
    }

    @Override
    public OrderTimerCountdown get() {
      OrderTimerCountdown orderTimerCountdown = module.getOrderTimerCountdown();
      Preconditions.checkNotNull(
          orderTimerCountdown, "Cannot return null from a non-@Nullable component method");
      return orderTimerCountdown;
    }
  }
}
