package ru.mimezo.courier.service.push;

import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.BasePresenter2;
import unnamed.ParamsListener;
import unnamed.ParamsView;
import unnamed.PushNotificationInteractor;

/**
 * Presenter of the push service: a push that carries a notification id is acknowledged to the
 * server. The service shows every push it hands on, so each one is reported as visible (shown, or
 * blocked when the user turned notifications off).
 */
public final class PushServicePresenter extends BasePresenter2<ParamsView> implements ParamsListener {
    public static final String KEY_NOTIFICATION_ID = "notificationId";

    public final PushNotificationInteractor pushInteractor;

    public PushServicePresenter(PushNotificationInteractor pushInteractor) {
        Intrinsics.checkParameterIsNotNull(pushInteractor, "pushInteractor");
        this.pushInteractor = pushInteractor;
    }

    @Override
    public void setParams(Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        String notificationId = params.get(KEY_NOTIFICATION_ID);
        if (notificationId != null) {
            // Not tied to the presenter's disposables: the service stops right after handing on the
            // push, and the acknowledgement still has to reach the server.
            pushInteractor.sendNotificationStatus(notificationId, true).subscribe(new Action() {
                @Override
                public void run() {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    Timber.e(throwable);
                }
            });
        }
    }
}
