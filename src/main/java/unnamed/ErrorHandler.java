package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The foreground service handler: starts and stops the courier's foreground service and hands it
 * the screens' order status changes, the tracked orders (shown in its notification), drawer moves
 * and read tax notifications, as intents with the actions and extras below. The service is named
 * by SERVICE_CLASS.
 */
public class ErrorHandler {
    public static final String SERVICE_CLASS = "ru.mimezo.courier.service.CourierService";

    public static final String ACTION_START = "ru.mimezo.courier.service.START";
    public static final String ACTION_CHANGE_STATUS = "ru.mimezo.courier.service.CHANGE_STATUS";
    public static final String ACTION_CHANGE_MULTI_STATUS = "ru.mimezo.courier.service.CHANGE_MULTI_STATUS";
    public static final String ACTION_ORDERS = "ru.mimezo.courier.service.ORDERS";
    public static final String ACTION_SELF_EMPLOYED = "ru.mimezo.courier.service.SELF_EMPLOYED";
    public static final String ACTION_TAB_CHANGED = "ru.mimezo.courier.service.TAB_CHANGED";
    public static final String ACTION_NOTIFICATION_READ = "ru.mimezo.courier.service.NOTIFICATION_READ";

    public static final String EXTRA_ORDER_NUMBER = "orderNumber";
    public static final String EXTRA_SECOND_ORDER_NUMBER = "secondOrderNumber";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_ORDERS = "orders";
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_PREVIOUS_TAB = "previousTab";
    public static final String EXTRA_NOTIFICATION_ID = "fnsNotificationId";

    public final Context context;
    public final Set<String> orders = new LinkedHashSet<>();
    public final Set<Integer> readNotifications = new LinkedHashSet<>();
    public boolean started;
    public boolean selfEmployed;
    public Activity activity;

    public ErrorHandler(Context context) {
        this.context = context;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void release(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public void startService() {
        started = true;
        ContextCompat.startForegroundService(context, intent(ACTION_START));
        sendOrders();
        if (selfEmployed) {
            send(intent(ACTION_SELF_EMPLOYED));
        }
        sendReadNotifications();
    }

    public void stopService() {
        started = false;
        context.stopService(intent(null));
    }

    /**
     * Stops the service and forgets the tracked orders (logout).
     */
    public void stop() {
        orders.clear();
        readNotifications.clear();
        selfEmployed = false;
        stopService();
    }

    /**
     * The service (while a shift runs, or once one starts) also polls the auto-assignment status.
     */
    public void enableSelfEmployedMode() {
        selfEmployed = true;
        if (started) {
            send(intent(ACTION_SELF_EMPLOYED));
        }
    }

    public void addOrder(String orderNumber) {
        if (orders.add(orderNumber)) {
            sendOrders();
        }
    }

    public void removeOrder(String orderNumber) {
        if (orders.remove(orderNumber)) {
            sendOrders();
        }
    }

    public void changeOrderStatus(String orderNumber, String status) {
        send(intent(ACTION_CHANGE_STATUS)
                .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
                .putExtra(EXTRA_STATUS, status));
    }

    public void changeOrdersStatus(String firstOrderNumber, String secondOrderNumber, String status) {
        send(intent(ACTION_CHANGE_MULTI_STATUS)
                .putExtra(EXTRA_ORDER_NUMBER, firstOrderNumber)
                .putExtra(EXTRA_SECOND_ORDER_NUMBER, secondOrderNumber)
                .putExtra(EXTRA_STATUS, status));
    }

    public void onStatusChanged(String orderNumber, String status) {
        changeOrderStatus(orderNumber, status);
    }

    public void onStatusChanged(String orderNumber, String relatedOrderNumber, String status) {
        changeOrdersStatus(orderNumber, relatedOrderNumber, status);
    }

    public void onNewOrder(String orderNumber, String status) {
        changeOrderStatus(orderNumber, status);
    }

    /**
     * The courier moved between the main flow's drawer items; the running service tracks it.
     */
    public void onTabChanged(int newTab, int prevTab) {
        if (started) {
            send(intent(ACTION_TAB_CHANGED).putExtra(EXTRA_TAB, newTab).putExtra(EXTRA_PREVIOUS_TAB, prevTab));
        }
    }

    /**
     * The courier read a tax service notification (tapped it): the service removes it on the
     * server, now while it runs, else once a shift starts it.
     */
    public void onNotificationRead(int notificationId) {
        readNotifications.add(notificationId);
        sendReadNotifications();
    }

    private void sendReadNotifications() {
        if (started) {
            for (int id : readNotifications) {
                send(intent(ACTION_NOTIFICATION_READ).putExtra(EXTRA_NOTIFICATION_ID, id));
            }
            readNotifications.clear();
        }
    }

    private void sendOrders() {
        if (started) {
            send(intent(ACTION_ORDERS).putStringArrayListExtra(EXTRA_ORDERS, new ArrayList<>(orders)));
        }
    }

    private void send(Intent intent) {
        context.startService(intent);
    }

    private Intent intent(String action) {
        Intent intent = new Intent().setClassName(context, SERVICE_CLASS);
        if (action != null) {
            intent.setAction(action);
        }
        return intent;
    }
}
