/*
 * Dagger component that injects a NavigationFragment for the location logs screen. The Builder
 * requires an AppComponent2. initialize links that module's DebugStandUrls to a
 * LocationPresenterFactory and wraps the factory in DoubleCheck, so one presenter is created per
 * component. inject then sets that presenter, an Analytics instance from the module and a new
 * Controller on the fragment.
 */
package unnamed;

import ru.mimezo.courier.ui.features.settings.logs.location.LocationPresenterImpl;
import ru.mimezo.courier.ui.features.settings.logs.location.epoxy.Controller;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LogsLocationComponent implements LogsComponent {
    public Provider<LocationPresenterImpl> controllerProvider;
    public Provider<DebugStandUrls> logEventProvider;
    public final AppComponent2 module;
    public Provider<LocationPresenterImpl> presenterProvider;

    public static final class Builder {
        public AppComponent2 module;

        public Builder() {
        }

        /**
         * build fails through checkBuilderRequirement if setModule was never called.
         */
        public LogsComponent build() {
            Preconditions.checkBuilderRequirement(this.module, AppComponent2.class);
            return new LogsLocationComponent(this.module);
        }

        public Builder setModule(AppComponent2 module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }

    public static class ModuleProvider implements Provider<DebugStandUrls> {
        public final AppComponent2 module;

        public ModuleProvider(AppComponent2 module) {
            this.module = module;
        }

        @Override
        public DebugStandUrls get() {
            // Asks the module on every get call, and a null from the module is rejected.
            DebugStandUrls urls = this.module.getDebugStandUrls();
            Preconditions.checkNotNull(urls, "Cannot return null from a non-@Nullable component method");
            return urls;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public final NavigationFragment injectMembers(NavigationFragment fragment) {
        // Uses the DoubleCheck-wrapped provider, so every fragment injected through this component
        // gets the same presenter instance.
        PresenterBinder.setPresenter(fragment, this.controllerProvider.get());
        Analytics analyticsTracker = this.module.getAnalytics();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        PresenterBinder.setFragmentFactory(fragment, analyticsTracker);
        // A new Controller is made on each injection, unlike the shared presenter.
        ControllerInjector.injectController(fragment, new Controller());
        return fragment;
    }

    public LogsLocationComponent(AppComponent2 module) {
        this.module = module;
        initialize(module);
    }

    public final void initialize(AppComponent2 module) {
        this.logEventProvider = new ModuleProvider(module);
        LocationPresenterFactory create = LocationPresenterFactory.create(this.logEventProvider);
        this.presenterProvider = create;
        this.controllerProvider = DoubleCheck.provider(create);
    }

    @Override
    public void inject(NavigationFragment fragment) {
        injectMembers(fragment);
    }
}
