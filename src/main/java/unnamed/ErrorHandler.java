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
 * the screens' order status changes and the tracked orders (shown in its notification), as
 * intents with the actions and extras below. The service is named by SERVICE_CLASS.
 */
public class ErrorHandler {
    public static final String SERVICE_CLASS = "ru.mimezo.courier.service.CourierService";

    public static final String ACTION_START = "ru.mimezo.courier.service.START";
    public static final String ACTION_CHANGE_STATUS = "ru.mimezo.courier.service.CHANGE_STATUS";
    public static final String ACTION_CHANGE_MULTI_STATUS = "ru.mimezo.courier.service.CHANGE_MULTI_STATUS";
    public static final String ACTION_ORDERS = "ru.mimezo.courier.service.ORDERS";
    public static final String ACTION_SELF_EMPLOYED = "ru.mimezo.courier.service.SELF_EMPLOYED";

    public static final String EXTRA_ORDER_NUMBER = "orderNumber";
    public static final String EXTRA_SECOND_ORDER_NUMBER = "secondOrderNumber";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_ORDERS = "orders";

    public final Context context;
    public final Set<String> orders = new LinkedHashSet<>();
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
        if (selfEmployed) {
            send(intent(ACTION_SELF_EMPLOYED));
        }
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
