/*
 * Dagger-style injector that gives a MultideliveryEpoxyModel a newly built
 * MultideliveryItemPresenterImpl. Each inject builds the presenter from the component's notifier,
 * order manager and picker repository. It then sets the timer service on the presenter before
 * assigning it to the model. Every dependency is null-checked, so a component returning null fails
 * with the quoted message. Instances come from Builder, which needs setComponent before build.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.list.epoxy.model.MultideliveryEpoxyModel;
import ru.mimezo.courier.ui.features.orders.multidelivery.MultideliveryItemPresenterImpl;
import dagger.internal.Preconditions;

public final class MultideliveryInjectorImpl implements MultideliveryInjector {
  public final AppComponent2 component;

  public MultideliveryInjectorImpl(AppComponent2 builder) {
    this.component = builder;
  }

  @Override
  public void inject(MultideliveryEpoxyModel instance) {
    injectModel(instance);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final MultideliveryEpoxyModel injectModel(MultideliveryEpoxyModel instance) {
    MultideliveryModelBinder.setPresenter(instance, providePresenter());
    return instance;
  }

  public final MultideliveryItemPresenterImpl providePresenter() {
    // Nothing is cached, so two inject calls give two models separate presenters.
    return injectPresenter(MultideliveryItemPresenterFactory.provide(Preconditions.checkNotNull(component.getNotifier(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getOrderManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getPickerRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  public final MultideliveryItemPresenterImpl injectPresenter(MultideliveryItemPresenterImpl instance) {
    ViewPresenterBinder.setPresenter(instance, Preconditions.checkNotNull(component.getTimerService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public AppComponent2 component;

    public Builder() {
    }

    public Builder setComponent(AppComponent2 component) {
      // A null component is rejected here, at set time.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public MultideliveryInjector build() {
      // Throws if setComponent was never called, because the field then stays null.
      Preconditions.checkBuilderRequirement(this.component, AppComponent2.class);
      return new MultideliveryInjectorImpl(component);
    }
  }
}
