/*
 * Builds the dependency graph for the balance screen and injects it into a fragment. The builder
 * requires an AppComponent, and the constructor wires the providers once. The router provider
 * reads the clock from AppComponent, the presenter factory consumes it, and DoubleCheck wraps the
 * result so every injection from one component instance shares one presenter. Each inject call
 * also sets the analytics object from AppComponent and a newly built controller on the fragment.
 */
package unnamed;

import ru.mimezo.courier.ui.features.balance.BalancePresenterImpl;
import ru.mimezo.courier.ui.features.balance.epoxy.controller.BalanceController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BalanceComponent implements BalanceInjector {
    public Provider<BalanceDependency> routerProvider;
    public final AppComponent appComponent;
    public Provider<BalancePresenterImpl> implProvider;
    public Provider<BalancePresenterImpl> presenterProvider;

    public static final class Builder {
        public AppComponent appComponent;

        private Builder() {
        }

        public BalanceInjector build() {
            // Throws IllegalStateException if setDependencies was never called, so a component
            // can't exist without its AppComponent.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new BalanceComponent(this.appComponent);
        }

        public Builder setDependencies(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BalanceFragment fragment) {
        injectFragment(fragment);
    }

    private BalanceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The providers must be wired here, before any inject call, because injectFragment reads
        // presenterProvider directly.
        initialize(appComponent);
    }

    public final void initialize(AppComponent appComponent) {
        this.routerProvider = new RouterProvider(appComponent);
        this.implProvider = BalancePresenterFactory.create(this.routerProvider);
        // DoubleCheck creates the presenter on the first get and returns that same instance
        // afterwards, scoped to this component object.
        this.presenterProvider = DoubleCheck.provider(this.implProvider);
    }

    public final BalanceFragment injectFragment(BalanceFragment fragment) {
        PresenterBinder.setPresenter(fragment, this.presenterProvider.get());
        // A null analytics object from AppComponent fails here with NullPointerException instead
        // of reaching the fragment.
        PresenterBinder.setFragmentFactory(fragment, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // Unlike the shared presenter, the controller is a new instance on every injection.
        BalanceFragmentInjector.injectController(fragment, new BalanceController());
        return fragment;
    }

    public static class RouterProvider implements Provider<BalanceDependency> {
        public final AppComponent appComponent;

        public RouterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BalanceDependency get() {
            // A null clock from AppComponent throws NullPointerException with this message instead
            // of being passed to the presenter factory.
            return Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
