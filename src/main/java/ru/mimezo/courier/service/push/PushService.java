/*
 * Receives Firebase Cloud Messaging messages, shows each one as a local notification, and then
 * routes its data payload either to the metrica push library or to an injected presenter. onCreate
 * injects the presenter through the app component and attaches this service as its view; onDestroy
 * releases the component and detaches the view. The presenter must be injected before any message
 * arrives, because every path that reads it throws while it is still null. The PushServiceView
 * callbacks are accepted and ignored here.
 */
package ru.mimezo.courier.service.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import java.util.Map;

import ru.mimezo.courier.R;

import unnamed.AppComponentProvider2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.ParamsListener;
import unnamed.NotificationHelper;
import unnamed.PushServiceView;

public final class PushService extends FirebaseMessagingService implements PushServiceView {

    /**
     * Filled by the inject call in onCreate and read like a lateinit property, so reading it
     * before injection throws an uninitialized-property exception rather than a
     * NullPointerException.
     */
    public ParamsListener presenter;

    /**
     * Takes the title and body from the message's notification block and falls back to string
     * resources when the block or a field is missing; a data-only message therefore shows both
     * fallback texts. The data map is passed on to NotificationHelper unchanged.
     */
    public final void showNotification(RemoteMessage message) {
        String title;
        String message1;
        RemoteMessage.Notification notification = message.getNotification();
        String text;
        if (notification != null && (text = notification.getTitle()) != null) {
            title = text;
        } else {
            String noTitle = this.getString(R.string.log_no_title_notification);
            Intrinsics.checkExpressionValueIsNotNull(noTitle, "message.notification?.ti\u2026og_no_title_notification)");
            title = noTitle;
        }

        RemoteMessage.Notification notification2 = message.getNotification();
        String message2;
        if (notification2 != null && (message2 = notification2.getBody()) != null) {
            message1= message2;
        } else {
            String noBody = this.getString(R.string.log_no_body_notification);
            Intrinsics.checkExpressionValueIsNotNull(noBody, "message.notification?.bo\u2026log_no_body_notification)");
            message1 = noBody;
        }

        // A new helper is created for every message, bound to this service as its Context.
        NotificationHelper notifier = new NotificationHelper(this);
        Map<String,String> data = message.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "message.data");
        notifier.showNotification(title, message1, data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to run before the presenter is read just below, otherwise the field is
        // still null.
        AppComponentProvider2.INSTANCE.getComponent().inject(this);
        ParamsListener presenter = this.presenter;
        if (presenter != null) {
            presenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The component is released before the presenter is detached; the presenter reference is
        // already held in the field, so detaching still reaches it after release.
        AppComponentProvider2.INSTANCE.release();
        ParamsListener presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        super.onMessageReceived(message);
        // The notification is shown for every message before routing, including messages that go
        // to the metrica branch.
        this.showNotification(message);
        // Messages whose data contains the key yamp go to the metrica push library and never reach
        // the presenter; every other message hands its full data map to the presenter.
        if (message.getData().containsKey("yamp")) {
            Timber.e("app metrica push");
            // A fresh library service object is created for each message and given this service as
            // the Context for processing.
            MetricaMessagingService mp =new MetricaMessagingService();

            mp.processPush(this, message);
        } else {
            ParamsListener presenter = this.presenter;
            if (presenter != null) {
                Map<String, String> data = message.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "message.data");
                presenter.setParams(data);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
        }

    }

    /**
     * The view callbacks below do nothing in this service, so presenter calls to them have no
     * effect here.
     */
    @Override
    public void setHashId(String hashId) {
    }

    @Override
    public void refreshState() {
    }

    @Override
    public void resetState() {
    }

    @Override
    public void setAmount(int amount) {
    }
}
