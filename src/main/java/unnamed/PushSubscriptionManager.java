package unnamed;

import java.util.concurrent.Callable;

import ru.mimezo.courier.model.PushTokenModel;

/**
 * Every stream returned here is scheduled on schedulerProvider.io() and delivered on
 * schedulerProvider.ui().
 */
public final class PushSubscriptionManager implements PushSubscriber {
    public final PushTokenPrefs pushTokenPrefs;

    public final PushApiService pushApiService;

    public final DeviceDataProvider deviceDataProvider;

    public final FirebasePushManager firebasePushManager;

    public final SchedulerProvider schedulerProvider;

    @Override
    public to1 saveToken(String token, long createdAt, boolean sentToServer) {
        fy1.b(token, "token");
        to1 completable = qp1.a(new PushTokenModel(token, createdAt, sentToServer)).c(new iq1<PushTokenModel>() {
            @Override
            public final void accept(PushTokenModel pushTokenModel){
                PushTokenPrefs pushTokenPrefs = PushSubscriptionManager.getPushTokenPrefs(PushSubscriptionManager.this);
                fy1.a(pushTokenModel, "pushToken");
                pushTokenPrefs.setToken(pushTokenModel);
            }
        }).b(this.schedulerProvider.io()).a(this.schedulerProvider.ui()).c();
        fy1.a(completable, "Single.just(PushTokenMod…         .ignoreElement()");
        return completable;
    }

    public PushSubscriptionManager(PushTokenPrefs pushTokenPrefs, PushApiService pushApiService, DeviceDataProvider deviceDataProvider, FirebasePushManager firebasePushManager, SchedulerProvider schedulerProvider) {
        super();
        fy1.b(pushTokenPrefs, "pushTokenPrefs");
        fy1.b(pushApiService, "pushApiService");
        fy1.b(deviceDataProvider, "deviceDataProvider");
        fy1.b(firebasePushManager, "firebasePushManager");
        fy1.b(schedulerProvider, "schedulerProvider");
        this.pushTokenPrefs = pushTokenPrefs;
        this.pushApiService = pushApiService;
        this.deviceDataProvider = deviceDataProvider;
        this.firebasePushManager = firebasePushManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public qp1<OptionalPosition<PushTokenModel>> fetchToken() {
        // The prefs are read inside the Callable, so each evaluation reads them afresh rather than
        // when fetchToken is called; the result is wrapped in OptionalPosition.
        qp1 single = qp1.b(new Callable() {
            @Override
            public final OptionalPosition<PushTokenModel> call() {
                return new OptionalPosition<>(PushSubscriptionManager.getPushTokenPrefs(PushSubscriptionManager.this).getToken());
            }
        }).b(this.schedulerProvider.io()).a(this.schedulerProvider.ui());
        fy1.a(single, "Single\n            .from…n(schedulerProvider.ui())");
        return single;
    }

    @Override
    public to1 subscribe(String token) {
        fy1.b(token, "token");
        // Platform "android" and provider "fcm" are fixed; the device id, instance id and app
        // version are read at each call.
        PushSubscribeRequest request = new PushSubscribeRequest(new DeviceInfoPayload("android", this.deviceDataProvider.getDeviceId(), this.firebasePushManager.getInstanceId(), this.deviceDataProvider.getAppVersion()), new PushTokenPayload("fcm", token));
        to1 completable = this.pushApiService.subscribe(request).b(this.schedulerProvider.io()).a(this.schedulerProvider.ui());
        fy1.a(completable, "pushApiService.subscribe…n(schedulerProvider.ui())");
        return completable;
    }

    @Override
    public to1 acknowledgePush(String notificationId, String status, String receivedAt) {
        fy1.b(notificationId, "notificationId");
        fy1.b(status, "status");
        fy1.b(receivedAt, "receivedAt");
        // AckPushRequest takes receivedAt before status, the reverse of this method's parameter
        // order.
        to1 completable = this.pushApiService.ackPush(new AckPushRequest(notificationId, receivedAt, status)).b(this.schedulerProvider.io()).a(this.schedulerProvider.ui());
        fy1.a(completable, "pushApiService.ackPush(A…n(schedulerProvider.ui())");
        return completable;
    }

    /**
     * Static accessor through which the anonymous classes above reach pushTokenPrefs.
     */
    public static final PushTokenPrefs getPushTokenPrefs(final PushSubscriptionManager pushManager) {
        return pushManager.pushTokenPrefs;
    }
}
