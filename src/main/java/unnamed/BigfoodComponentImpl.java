/*
 * Dagger component for the help screen, built through its Builder around the app component; inject
 * pulls its dependencies from that component on each call.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * The help screen's component: the flow router and the self-registration link, from the app
 * component.
 */
public final class BigfoodComponentImpl implements BigfoodComponent {
    public final AppComponent appComponent;

    public BigfoodComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HelpFragment helpFragment) {
        helpFragment.router = appComponent.getFlowRouter();
        // Builds a new SelfRegistrationResources from the app context on each injection rather
        // than reusing one.
        helpFragment.selfRegistrationResources = SelfRegistrationResourcesFactory.newInstance(appComponent.getContext());
    }

    public static final class Builder {
        public AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BigfoodComponent build() {
            // build fails if setAppComponent was never called, and setAppComponent already rejects
            // null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new BigfoodComponentImpl(appComponent);
        }
    }
}
