/*
 * Builds the rack comment presenter from objects exposed by an ItemViewModule and injects it into
 * RackCommentBottomSheet. Four small providers each read one dependency from the module and reject
 * null, the presenter factory combines them, and a DoubleCheck wrapper makes all injections
 * through one component instance share a single presenter. Instances come from Builder, which
 * requires the module before building.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.comment.RackCommentBottomSheet;
import ru.mimezo.courier.ui.features.picker.ui.comment.RackCommentBottomSheetPresenterImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RackCommentBottomSheetComponent implements RackCommentComponent {

    public Provider<PackInteractor> packInteractorProvider;

    public Provider<PickerResultHolder> pickerResultHolderProvider;

    public Provider<OrderTimerCountdown> orderTimerCountdownProvider;

    public Provider<SchedulerProvider> schedulerProviderProvider;

    public Provider<RackCommentBottomSheetPresenterImpl> presenterProvider;

    public Provider<RackCommentPresenter> routerProvider;

    /**
     * Providers are only wired here; no module getter is called until a presenter is first
     * requested.
     */
    public RackCommentBottomSheetComponent(ItemViewModule component) {
        initialize(component);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ItemViewModule component) {
        // Each wrapper keeps the module and calls its getter on every get rather than capturing a
        // value now.
        this.packInteractorProvider = new PackInteractorProvider(component);
        this.pickerResultHolderProvider = new PickerResultHolderProvider(component);
        this.orderTimerCountdownProvider = new OrderTimerCountdownProvider(component);
        this.schedulerProviderProvider = new SchedulerProviderProvider(component);
        // Argument order must match the factory's create signature: pack interactor, result
        // holder, countdown, then schedulers.
        this.presenterProvider = RackCommentPresenterFactory
                .create(packInteractorProvider, pickerResultHolderProvider, orderTimerCountdownProvider, schedulerProviderProvider);
        // DoubleCheck caches the first presenter, so repeated inject calls on this component
        // return the same instance; the raw cast retypes it as the RackCommentPresenter provider.
        this.routerProvider = (Provider) DoubleCheck.provider(presenterProvider);
    }

    @Override
    public void inject(RackCommentBottomSheet bottomSheet) {
        injectSheet(bottomSheet);
    }

    public final RackCommentBottomSheet injectSheet(RackCommentBottomSheet instance) {
        // The first call triggers the module getters and presenter creation; later calls reuse the
        // cached presenter.
        PresenterInjector.injectPresenter(instance, routerProvider.get());
        return instance;
    }

    public static final class Builder {

        public ItemViewModule component;

        public Builder() {
        }

        public Builder setComponent(ItemViewModule component) {
            // A null module is rejected when set, before build is reached.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public RackCommentComponent build() {
            // Throws if setComponent was never called.
            Preconditions.checkBuilderRequirement(component, ItemViewModule.class);
            return new RackCommentBottomSheetComponent(component);
        }
    }

    /**
     * Same pattern as the other three providers: delegate to one module getter and refuse a null
     * result.
     */
    public static class SchedulerProviderProvider implements Provider<SchedulerProvider> {

        public final ItemViewModule component;

        public SchedulerProviderProvider(ItemViewModule component) {
            this.component = component;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider provider = component.getSchedulerProvider();
            // A null from the module throws here with this message instead of reaching the
            // presenter factory.
            Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
            return provider;
        }
    }

    public static class PickerResultHolderProvider implements Provider<PickerResultHolder> {

        public final ItemViewModule component;

        public PickerResultHolderProvider(ItemViewModule component) {
            this.component = component;
        }

        @Override
        public PickerResultHolder get() {
            PickerResultHolder holder = component.getPickerResultHolder();
            Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
            return holder;
        }
    }

    public static class PackInteractorProvider implements Provider<PackInteractor> {

        public final ItemViewModule component;

        public PackInteractorProvider(ItemViewModule component) {
            this.component = component;
        }

        @Override
        public PackInteractor get() {
            PackInteractor commentInteractor = component.getPackInteractor();
            Preconditions.checkNotNull(commentInteractor, "Cannot return null from a non-@Nullable component method");
            return commentInteractor;
        }
    }

    public static class OrderTimerCountdownProvider implements Provider<OrderTimerCountdown> {

        public final ItemViewModule component;

        public OrderTimerCountdownProvider(ItemViewModule component) {
            this.component = component;
        }

        @Override
        public OrderTimerCountdown get() {
            OrderTimerCountdown countdown = component.getOrderTimerCountdown();
            Preconditions.checkNotNull(countdown, "Cannot return null from a non-@Nullable component method");
            return countdown;
        }
    }
}
