/*
 * Wraps push-token storage and the push API in RxJava sources. Work runs on the io scheduler and
 * results arrive on the ui scheduler, both taken from SchedulerProvider. saveToken, getPushToken
 * and clearToken read or write PushTokenPrefs. sendPushToken and sendNotificationStatus build
 * request payloads and hand them to PushApiService. The storage reads and writes run only once the
 * returned Single or Completable is subscribed, and again for each further subscription.
 */
package unnamed;

import java.util.concurrent.Callable;

import ru.mimezo.courier.model.PushTokenModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PushSubscriptionManager implements PushSubscriber {
    public final PushTokenPrefs pushTokenPrefs;

    public final PushApiService pushApiService;

    public final DeviceDataProvider deviceDataProvider;

    public final FirebasePushManager firebasePushManager;

    public final SchedulerProvider schedulerProvider;

    @Override
    public Completable saveToken(String token, long createdAt, boolean sentToServer) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // The PushTokenModel is built when saveToken is called, but setToken runs only on
        // subscription; ignoreElement drops the value, so callers see only completion or an error.
        Completable completable = Single.just(new PushTokenModel(token, createdAt, sentToServer)).doOnSuccess(new Consumer<PushTokenModel>() {
            @Override
            public final void accept(PushTokenModel pushTokenModel){
                PushTokenPrefs pushTokenPrefs = PushSubscriptionManager.getPushTokenPrefs(PushSubscriptionManager.this);
                Intrinsics.checkExpressionValueIsNotNull(pushTokenModel, "pushToken");
                pushTokenPrefs.setToken(pushTokenModel);
            }
        }).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.just(PushTokenMod…         .ignoreElement()");
        return completable;
    }

    /**
     * All five collaborators are required; a null one throws from the intrinsic check before any
     * field is assigned.
     */
    public PushSubscriptionManager(PushTokenPrefs pushTokenPrefs, PushApiService pushApiService, DeviceDataProvider deviceDataProvider, FirebasePushManager firebasePushManager, SchedulerProvider schedulerProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(pushTokenPrefs, "pushTokenPrefs");
        Intrinsics.checkParameterIsNotNull(pushApiService, "pushApiService");
        Intrinsics.checkParameterIsNotNull(deviceDataProvider, "deviceDataProvider");
        Intrinsics.checkParameterIsNotNull(firebasePushManager, "firebasePushManager");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.pushTokenPrefs = pushTokenPrefs;
        this.pushApiService = pushApiService;
        this.deviceDataProvider = deviceDataProvider;
        this.firebasePushManager = firebasePushManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Single<OptionalPosition<PushTokenModel>> getPushToken() {
        Single single = Single.fromCallable(new Callable() {
            @Override
            public final OptionalPosition<PushTokenModel> call() {
                // getToken runs on each subscription, on the io scheduler, and its result is
                // wrapped in OptionalPosition.
                return new OptionalPosition<>(PushSubscriptionManager.getPushTokenPrefs(PushSubscriptionManager.this).getToken());
            }
        }).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single\n            .from…n(schedulerProvider.ui())");
        return single;
    }

    @Override
    public Completable sendPushToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // The device id, instance id and app version are read here on the calling thread, when
        // sendPushToken is called, not when the Completable is subscribed.
        PushSubscribeRequest request = new PushSubscribeRequest(new DeviceInfoPayload("android", this.deviceDataProvider.getDeviceId(), this.firebasePushManager.getInstanceId(), this.deviceDataProvider.getAppVersion()), new PushTokenPayload("fcm", token));
        Completable completable = this.pushApiService.subscribe(request).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "pushApiService.subscribe…n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Completable sendNotificationStatus(String notificationId, String status, String receivedAt) {
        Intrinsics.checkParameterIsNotNull(notificationId, "notificationId");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(receivedAt, "receivedAt");
        // Arguments reach AckPushRequest in the order notificationId, receivedAt, status, which
        // differs from this method's parameter order.
        Completable completable = this.pushApiService.ackPush(new AckPushRequest(notificationId, receivedAt, status)).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "pushApiService.ackPush(A…n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public Completable clearToken() {
        // fromAction defers the prefs clear until subscription and runs it again for each
        // subscriber.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                PushSubscriptionManager.getPushTokenPrefs(PushSubscriptionManager.this).clearToken();
            }
        }).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui());
        return completable;
    }

    /**
     * A static accessor that the anonymous callbacks above use to reach pushTokenPrefs.
     */
    public static final PushTokenPrefs getPushTokenPrefs(final PushSubscriptionManager pushManager) {
        return pushManager.pushTokenPrefs;
    }
}
