package ru.mimezo.courier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import ru.mimezo.courier.utils.announce.AnnounceManager;

/** Jobs 48-56: the courier service, location, announcements, notifications, push, deeplinks. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends AppHarness {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<? extends Service> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Logs in, then starts the app again (the stored key opens the main flow at once). */
    private void enterMainFlow(String login, String password) {
        login(login, password);
        controller.pause().stop().destroy();
        launch();
    }

    /** Starts the services the app asked for as Android would: created once, then each intent handed on. */
    private void startServices() {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (service == null) {
                service = Robolectric.buildService(appClass(intent.getComponent().getClassName(), Service.class), intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
            idle();
        }
    }

    private void changeData(Consumer<JsonObject> change) {
        server.withData(data -> {
            change.accept(data);
            return null;
        });
    }

    private JsonObject courier(int id) {
        return server.withData(data -> data.getAsJsonArray("couriers").get(id - 101).getAsJsonObject().deepCopy());
    }

    private JsonObject order(String number) {
        return server.withData(data -> {
            for (com.google.gson.JsonElement order : data.getAsJsonArray("orders")) {
                if (order.getAsJsonObject().get("orderNr").getAsString().equals(number)) {
                    return order.getAsJsonObject().deepCopy();
                }
            }
            return null;
        });
    }

    /** A copy of Olga's new order 200101-1004 under another number and status. */
    private void addOrder(String number, String status) {
        changeData(data -> {
            JsonObject order = data.getAsJsonArray("orders").get(3).getAsJsonObject().deepCopy();
            order.addProperty("orderNr", number);
            order.addProperty("status", status);
            data.getAsJsonArray("orders").add(order);
        });
    }

    /** Sets an interval (s) of the polling the service follows during a shift. */
    private void shiftPolling(String interval, long seconds) {
        changeData(data -> data.getAsJsonObject("config").getAsJsonObject("features").getAsJsonArray("polling")
                .get(1).getAsJsonObject().addProperty(interval, seconds));
    }

    /** The posted notification with this title, or null. */
    private Notification notification(String title) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return notification;
            }
        }
        return null;
    }

    /** The courier taps the notification: its intent reaches the shown (single top) MainActivity. */
    private void tap(Notification notification) {
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        idle();
    }

    @Test
    public void activeShiftStartsTheServiceWhichPollsOrdersSyncsTimeAndSendsDetects() {
        changeData(data -> data.addProperty("clockOffsetMs", 3_600_000L));
        shiftPolling("detectsInterval", 1);
        enterMainFlow("olga", "secret2");
        startServices();
        assertEquals("CourierService", service.get().getClass().getSimpleName());
        assertNotNull(notification("You are on shift"));

        addOrder("200101-2001", "new");
        waitUntil(() -> notification("Order 200101-2001") != null);
        assertNotNull(notification("Order 200101-2001"));
        long offset = BigfoodCourierApp.getApp().getAppComponent().getTimeManager().now() - System.currentTimeMillis();
        assertTrue("offset " + offset, Math.abs(offset - 3_600_000L) < 5_000L);
        waitUntil(() -> courier(102).has("lastDetects"));
        assertTrue(courier(102).toString(), courier(102).get("lastDetects").getAsString().contains(":"));
    }

    @Test
    public void orderStatusChangesGoThroughTheService() {
        addOrder("200101-2002", "new");
        login("olga", "secret2");
        controller.pause().stop().destroy();
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eda.courier.yandex://order/200101-2002")));
        startServices();
        assertTrue(fragments().toString(), fragments().contains("OrderAcceptFragment"));
        tap("Accept");
        tap("OK");
        startServices();
        waitUntil(() -> "accepted".equals(order("200101-2002").get("status").getAsString()));
        assertEquals("accepted", order("200101-2002").get("status").getAsString());
        waitUntil(() -> fragments().contains("ArriveToRestFragment"));
        assertTrue(fragments().toString(), fragments().contains("ArriveToRestFragment"));
    }
}
