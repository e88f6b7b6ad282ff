/*
 * Dependency-injection factory that builds a new PushNotificationInteractor on each get(). It
 * takes one instance from each of its five providers and passes them in constructor order. The
 * static provideService builds the interactor from instances the caller already has.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShiftDataFactory implements Factory<PushNotificationInteractor> {
    /**
     * Provider fields are named by argument position: first gives the PushSubscriber, then
     * TimeManager, MetricaHandler, EnabledChecker and FirebasePushManager.
     */
    public final Provider<PushSubscriber> firstProvider;
    public final Provider<TimeManager> secondProvider;
    public final Provider<MetricaHandler> thirdProvider;
    public final Provider<EnabledChecker> fourthProvider;
    public final Provider<FirebasePushManager> fifthProvider;

    public ShiftDataFactory(Provider<PushSubscriber> firstProvider, Provider<TimeManager> secondProvider, Provider<MetricaHandler> thirdProvider, Provider<EnabledChecker> fourthProvider, Provider<FirebasePushManager> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static ShiftDataFactory create(Provider<PushSubscriber> firstProvider, Provider<TimeManager> secondProvider, Provider<MetricaHandler> thirdProvider, Provider<EnabledChecker> fourthProvider, Provider<FirebasePushManager> fifthProvider) {
        return new ShiftDataFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    public static PushNotificationInteractor provideService(PushSubscriber subscriber, TimeManager timeManager, MetricaHandler metricaHandler, EnabledChecker enabledChecker, FirebasePushManager pushManager) {
        return new PushNotificationInteractor(subscriber, timeManager, metricaHandler, enabledChecker, pushManager);
    }

    @Override
    public PushNotificationInteractor get() {
        // Providers are called in field order on every get(), so instance sharing depends on how
        // each provider is scoped.
        return provideService(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
