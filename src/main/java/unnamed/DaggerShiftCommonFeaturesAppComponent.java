/*
 * Component for the push service, built through Builder: the builder insists on an app component,
 * and inject then makes a PushServicePresenter from that component's push notification interactor.
 */
package unnamed;

import dagger.internal.Preconditions;
import ru.mimezo.courier.service.push.PushService;
import ru.mimezo.courier.service.push.PushServicePresenter;

/**
 * The push service's component: hands the service a presenter over the app component's push
 * interactor.
 */
public final class DaggerShiftCommonFeaturesAppComponent implements ShiftCommonFeaturesAppComponent {
    public final AppComponent appComponent;

    public DaggerShiftCommonFeaturesAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PushService pushService) {
        // A new presenter on each inject, with the interactor fetched from appComponent at that
        // moment.
        pushService.presenter = new PushServicePresenter(appComponent.getPushNotificationInteractor());
    }

    public static final class Builder {
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused here with NullPointerException, so it never reaches build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ShiftCommonFeaturesAppComponent build() {
            // Throws IllegalStateException when appComponent was never set on this builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerShiftCommonFeaturesAppComponent(appComponent);
        }
    }
}
