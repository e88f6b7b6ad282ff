/*
 * Posts and cancels Android notifications for orders, each keyed by an integer derived from the
 * order number. Both posting methods skip any order whose number is in orderIds, and showOrderById
 * adds a number there and cancels its notification, so the order stays hidden afterwards.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Настройка нотификаци заказа
 */
public final class OrderNotifier {

    /** Контекст */
    public final Context context;
    /** Список id заказов, уведомления по которым больше не показываются */
    public final List<String> orderIds = new ArrayList<>();

    public OrderNotifier(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Fills defaults from the mask. Bit 2 sets isSilence to false and bit 4 sets playSound to
     * true, so mask 6 posts with false and true whatever was passed.
     */
    public static /* synthetic */ void showOrderNotification$default(OrderNotifier orderNotifier, OrderModelBase order, boolean isSilence, boolean playSound, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isSilence = false;
        }
        if ((mask & 4) != 0) {
            playSound = true;
        }
        orderNotifier.showOrderNotification(order, isSilence, playSound);
    }

    /**
     * Уведомить о заказе
     * @param order заказ
     */
    public final void notifyOrder(OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        // Linear search by order number; numbers added through showOrderById block posting.
        if (!orderIds.contains(order.getOrderNumber())) {
            Notification notification = OrderNotificationFactory.INSTANCE.buildNotification(order, context);
            // The id is derived as in the cancel call, so that call removes this notification;
            // posting again with the same id replaces it.
            NotificationManagerCompat.from(context).notify(AppUtils.parseVersionSuffix(order.getOrderNumber()), notification);
        }
    }

    public final void showOrderNotification(OrderModelBase order, boolean isSilence, boolean playSound) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        if (!orderIds.contains(order.getOrderNumber())) {
            // Same flow as notifyOrder, but through the sound factory, which receives both flags.
            Notification notification = OrderSoundNotificationFactory.INSTANCE.buildNotification(order, context, isSilence, playSound);
            NotificationManagerCompat.from(context).notify(AppUtils.parseVersionSuffix(order.getOrderNumber()), notification);
        }
    }

    /**
     * Убрать уведомление о заказе и больше его не показывать
     * @param order заказ
     */
    public final void showOrder(OrderModelBase order) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        showOrderById(order.getOrderNumber());
    }

    /**
     * Убрать уведомление о заказе по id и больше его не показывать
     * @param orderId id заказа
     */
    public final void showOrderById(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        // Recorded before cancelling so later show calls skip this order; repeated calls add
        // duplicate entries.
        orderIds.add(orderId);
        NotificationManagerCompat.from(context).cancel(AppUtils.parseVersionSuffix(orderId));
    }
}
