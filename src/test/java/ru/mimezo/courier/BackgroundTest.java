/*
 * Robolectric tests of the courier app's background work, driven through the FlowSteps helpers
 * against the test server. A test logs in and lets ServiceHost run the services the app started.
 * It then edits the server's JSON inside withData and waits until the app's notifications, screens
 * or uploads reflect the change. Each test snapshots the server data first and puts it back
 * afterwards, so edits do not reach the next test. Tests that depend on minutes passing install
 * FastScheduler as RxJava's computation scheduler, and stopServices removes it again.
 */
package ru.mimezo.courier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ru.mimezo.courier.utils.announce.AnnounceManager;
import unnamed.ErrorHandler;

/** The courier service, location, announcements, notifications, push, deeplinks. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends FlowSteps {

    /**
     * The Robolectric application, used for system services and the queues of started activities
     * and services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the services the app asked to start: deliver runs them, and stopAll ends them after
     * every test.
     */
    private final ServiceHost services = new ServiceHost();
    /**
     * Deep copy of the server data taken before each test, restored in stopServices.
     */
    private JsonObject saved;

    @Before
    public void saveServerData() {
        // A deep copy is needed because tests change the live JSON in place; a plain reference
        // would change with it.
        saved = server.withData(JsonObject::deepCopy);
    }

    /** The services end with the app; the server's data goes back to what it was before the test. */
    @After
    public void stopServices() {
        // Services are stopped before the data is restored, so none of them polls the server while
        // it is half restored.
        services.stopAll();
        // A null handler gives the next test the real computation scheduler instead of a
        // FastScheduler left by track.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        changeData(data -> {
            // The keys are copied into a list first, because removing entries while iterating the
            // live key set would throw ConcurrentModificationException.
            new java.util.ArrayList<>(data.keySet()).forEach(data::remove);
            saved.entrySet().forEach(entry -> data.add(entry.getKey(), entry.getValue()));
        });
    }

    /** A link (or a notification's intent) reaching the shown (single top) MainActivity. */
    private void open(Intent intent) {
        // setClassName sends the intent to the already shown MainActivity, and idle drains the
        // main looper so the resulting navigation completes before the caller checks fragments.
        controller.newIntent(intent.setClassName(activity, MAIN_ACTIVITY));
        idle();
    }

    private void open(String link) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Waits (at most 10 s) until the condition holds, and fails if it does not. */
    private void await(String what, java.util.function.BooleanSupplier condition) {
        // waitUntil may return on timeout with the condition still false, so the condition is
        // checked once more and the message names what never happened.
        waitUntil(condition);
        assertTrue(what, condition.getAsBoolean());
    }

    private void startServices() {
        // Services run first, then idle executes whatever they posted to the main looper.
        services.deliver();
        idle();
    }

    private void changeData(Consumer<JsonObject> change) {
        // withData expects a result, so a pure in-place change returns null.
        server.withData(data -> {
            change.accept(data);
            return null;
        });
    }

    private JsonObject courier(int id) {
        // Courier ids start at 101 and map onto the array index: courier 102 is element 1. The
        // deep copy leaves later server changes out of the returned object.
        return server.withData(data -> data.getAsJsonArray("couriers").get(id - 101).getAsJsonObject().deepCopy());
    }

    /** The server's order with this number (the live object: read or change it inside withData). */
    private static JsonObject order(JsonObject data, String number) {
        // Linear scan by orderNr. A missing number returns null, so orderStatus would then throw
        // NullPointerException.
        for (com.google.gson.JsonElement order : data.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("orderNr").getAsString().equals(number)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private String orderStatus(String number) {
        return server.withData(data -> order(data, number).get("status").getAsString());
    }

    /** A copy of Olga's new order 200101-1004 under another number and status. */
    private void addOrder(String number, String status) {
        changeData(data -> {
            // Element 3 of the orders array is the template order. It is deep-copied so the
            // template itself keeps its number and status.
            JsonObject order = data.getAsJsonArray("orders").get(3).getAsJsonObject().deepCopy();
            order.addProperty("orderNr", number);
            order.addProperty("status", status);
            data.getAsJsonArray("orders").add(order);
        });
    }

    /** Sets an interval (s) of the polling the service follows during a shift. */
    private void shiftPolling(String interval, long seconds) {
        // Element 1 of features.polling holds the shift-time intervals, in seconds. A test sets
        // them before the service reads them.
        changeData(data -> data.getAsJsonObject("config").getAsJsonObject("features").getAsJsonArray("polling")
                .get(1).getAsJsonObject().addProperty(interval, seconds));
    }

    private static AnnounceManager announcer() {
        // Reaches the app's dependency component so tests can inspect the announce manager's sound
        // player.
        return BigfoodCourierApp.getApp().getAppComponent().getAnnounceManager();
    }

    private static Notification notification(String title) {
        return ServiceHost.notification(title);
    }

    /** The courier taps the notification. */
    private void tap(Notification notification) {
        // The notification's tap intent goes through open, just as a link would.
        open(ServiceHost.tapIntent(notification));
    }

    @Test
    public void activeShiftRunsTheServiceWhichPollsOrdersSyncsTimeAndSendsDetects() {
        // The server clock runs 3,600,000 ms (one hour) ahead. After time sync, TimeManager.now()
        // minus the system time should be close to that, and the check allows 5 s for request
        // latency.
        changeData(data -> data.addProperty("clockOffsetMs", 3_600_000L));
        // One-second intervals make the service send detects and re-poll the shift quickly enough
        // for the awaits below.
        shiftPolling("detectsInterval", 1);
        shiftPolling("shiftInterval", 1);
        login("olga", "secret2");
        startServices();
        // Only an active shift lets the service start, so its presence here also checks the shift
        // lookup.
        assertNotNull(services.get("CourierService"));
        assertNotNull(notification("You are on shift"));

        addOrder("200101-2001", "new");
        await("new order picked up", () -> notification("Order 200101-2001") != null);
        long offset = BigfoodCourierApp.getApp().getAppComponent().getTimeManager().now() - System.currentTimeMillis();
        assertTrue("offset " + offset, Math.abs(offset - 3_600_000L) < 5_000L);
        await("detects sent", () -> courier(102).has("lastDetects"));

        // The shift ends on the server: the service stops.
        changeData(data -> data.getAsJsonArray("shifts").forEach(shift -> {
            if (shift.getAsJsonObject().get("id").getAsInt() == 503) {
                shift.getAsJsonObject().addProperty("finishedAt", "2025-06-02T12:00:00+0300");
            }
        }));
        await("service stopped", () -> {
            // Each check delivers pending service start and stop requests, so the stop the app
            // asks for is actually applied.
            services.deliver();
            return services.get("CourierService") == null;
        });
        assertNull(notification("You are on shift"));
    }

    @Test
    public void shiftChangesDeeplinkOpensItsScreen() {
        login("ivan", "secret1");
        open("eda.courier.yandex://notifications/shift-changes?shiftId=502");
        await("shift changes shown", () -> fragments().contains("ShiftChangesFragment"));
    }

    @Test
    public void orderStatusChangesGoThroughTheService() {
        addOrder("200101-2002", "new");
        login("olga", "secret2");
        // The order is opened before the services run. Accepting creates a status change that only
        // reaches the server after the second startServices.
        open("eda.courier.yandex://order/200101-2002");
        startServices();
        assertTrue(fragments().toString(), fragments().contains("OrderAcceptFragment"));
        tap("Accept");
        tap("OK");
        startServices();
        await("accepted on the server", () -> "accepted".equals(orderStatus("200101-2002")));
        await("next step shown", () -> fragments().contains("ArriveToRestFragment"));
    }

    @Test
    public void locationsReachTheServerAndSilenceMakesTheCourierOffline() {
        trackOlga();
        await("offline notice", () -> notification("Location") != null);

        location(55.70, 37.50);
        // GPS fixes come at most every 10 s (the location config).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        location(55.71, 37.51);
        // Both fixes were collected and sent (not only the last one, which is pushed every 2 minutes).
        await("both fixes sent", () -> courier(102).has("track") && courier(102).getAsJsonArray("track").size() == 2);
        // The first track entry is the earlier fix, so fixes are uploaded in the order they were
        // collected.
        assertEquals(55.70, courier(102).getAsJsonArray("track").get(0).getAsJsonObject()
                .getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
        await("online again", () -> notification("Location") == null);
    }

    private void trackOlga() {
        track(() -> login("olga", "secret2"));
    }

    /** The courier on shift with the services running; minutes pass 60 times faster on the computation scheduler (the offline timer, the location pushes). */
    private void track(Runnable login) {
        // The real scheduler is captured before the handler is installed, and the handler always
        // wraps it and ignores the scheduler it is given.
        Scheduler real = io.reactivex.schedulers.Schedulers.computation();
        // With factor 60, an upload or timer set for 60 s runs after about 1 real second.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new FastScheduler(real, 60));
        // Location pushes every 60 scheduler seconds, about once a real second. Order and shift
        // polling at 600 s come about every 10 real seconds.
        shiftPolling("locationInterval", 60);
        shiftPolling("orderInterval", 600);
        shiftPolling("shiftInterval", 600);
        // Login runs after the scheduler and intervals are set, so the service started on login
        // uses them.
        login.run();
        startServices();
    }

    /** Fixes whose upload the server refused (503 while down for maintenance) go with the next upload. */
    @Test
    public void locationsRefusedByTheServerAreSentWithTheNextUpload() {
        trackOlga();
        // The maintenance flag makes the server refuse uploads until it is removed.
        changeData(data -> data.addProperty("maintenance", true));
        location(55.70, 37.50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        location(55.71, 37.51);
        // Three real seconds are about 180 scheduler seconds, which covers several upload attempts
        // that fail while maintenance is on.
        waitFor(3000);
        changeData(data -> data.remove("maintenance"));
        await("the refused fixes sent later", () -> courier(102).has("track"));
        assertEquals(55.70, courier(102).getAsJsonArray("track").get(0).getAsJsonObject()
                .getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
    }

    /** Fixes not yet sent when the courier logs out are dropped: the next courier's upload holds only their own. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void logoutDropsTheFixesNotYetSent() {
        // track is not used here, so the services run at real speed and this courier's fixes are
        // still unsent at logout.
        login("olga", "secret2");
        startServices();
        location(55.70, 37.50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        location(55.71, 37.51);
        drawer("Log out");
        waitUntil(() -> fragments().contains("LoginFragment"));
        track(() -> {
            // attempt submits the login form without login's own wait. The explicit wait for
            // MainFlowFragment takes its place inside track, after the scheduler and polling
            // setup.
            attempt("pavel", "secret6");
            waitUntil(() -> fragments().contains("MainFlowFragment"));
        });
        location(55.80, 37.60);
        await("pavel's fix sent", () -> courier(106).has("track"));
        // His first point is the device's last fix, where he starts.
        assertEquals(55.71, courier(106).getAsJsonArray("track").get(0).getAsJsonObject()
                .getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void newOrderAlertsAndItsNotificationOpensTheOrder() {
        // Gives ShadowMediaPlayer data for the default notification sound (60,000 ms long, no
        // preparation delay), so the announce player can reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        login("olga", "secret2");
        startServices();
        addOrder("200101-2003", "new");
        await("order notification", () -> notification("Order 200101-2003") != null);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(AnnounceManager.NORMAL_VIBRATION_PATTERN, shadowOf(vibrator).getPattern());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(announcer().soundAnnounceManager.player).getState());
        tap(notification("Order 200101-2003"));
        await("order opened", () -> fragments().contains("OrderAcceptFragment"));
        assertNotNull(find("200101-2003"));
    }

    @Test
    public void deafCourierGetsBlinksInsteadOfSound() {
        // A camera with a flash unit, registered as camera 0, gives the app a torch to blink.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", flash);
        // Couriers element 1 is courier 102, the account logged in below. Its info options mark it
        // deaf.
        changeData(data -> data.getAsJsonArray("couriers").get(1).getAsJsonObject()
                .add("info", com.google.gson.JsonParser.parseString("{\"options\": {\"isDeaf\": true}}")));
        login("olga", "secret2");
        await("deaf mode notice", () -> shown("Deaf mode is on: new orders are announced by flashes and vibration"));
        startServices();
        addOrder("200101-2007", "new");
        await("order notification", () -> notification("Order 200101-2007") != null);
        await("flashlight blinks", () -> shadowOf(cameras).getTorchMode("0"));
        // No sound player was created for the deaf courier.
        assertNull(announcer().soundAnnounceManager.player);
    }

    @Test
    public void leavingTheRestaurantWithoutTheOrderWarns() {
        changeData(data -> {
            // The warning uses a 100 m distance and a 1 s delay from the features config.
            data.getAsJsonObject("config").getAsJsonObject("features").addProperty("announceDistance", 100);
            data.getAsJsonObject("config").getAsJsonObject("features").addProperty("announceDelay", 1);
        });
        // The order's status says the courier is at the restaurant, which is the state the warning
        // checks.
        addOrder("200101-2006", "arrivedToRestaurant");
        login("olga", "secret2");
        startServices();
        location(55.80, 37.70);
        waitFor(1500);
        // GPS fixes come at most every 10 s (the location config).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        location(55.8001, 37.7001);
        // A second window means a dialog is shown above the activity.
        await("warning shown", () -> windows().size() > 1);
        assertNotNull(find("You have left the restaurant: change the order status"));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(AnnounceManager.NORMAL_VIBRATION_PATTERN, shadowOf(vibrator).getPattern());
    }

    @Test
    public void pushTokenReachesTheServerAndAPushShowsAndOpensItsDeeplink() {
        addOrder("200101-2004", "new");
        login("olga", "secret2");
        // The push token is uploaded after login, with no service start needed.
        await("token sent", () -> courier(102).has("push"));
        assertEquals(ShadowFirebaseInstanceId.TOKEN, courier(102).getAsJsonObject("push").getAsJsonObject("token").get("token").getAsString());

        // The gcm.n keys carry the displayed title and body, and deepLink is what the tap opens.
        push("{\"notificationId\": \"n-1\", \"deepLink\": \"eda.courier.yandex://order/200101-2004\","
                + " \"gcm.n.e\": \"1\", \"gcm.n.title\": \"New order\", \"gcm.n.body\": \"Take it\"}");
        assertNotNull(notification("New order"));
        await("push acknowledged", () -> courier(102).has("pushAcks"));
        JsonObject ack = courier(102).getAsJsonArray("pushAcks").get(0).getAsJsonObject();
        assertEquals("n-1", ack.get("notificationId").getAsString());
        assertEquals("shown", ack.get("status").getAsString());
        tap(notification("New order"));
        await("order opened", () -> fragments().contains("OrderAcceptFragment"));
        assertNotNull(find("200101-2004"));
        // Opening a push notification must not start ErrorHandler's notification-read action,
        // which belongs to the tax notifications.
        assertTrue("no tax notice read", shadowOf(app).getAllStartedServices().stream()
                .noneMatch(intent -> ErrorHandler.ACTION_NOTIFICATION_READ.equals(intent.getAction())));
    }

    @Test
    public void silentPushReceiverIsDeclared() {
        launch();
        // Limiting the intent to the app's package means only its own receivers match.
        Intent silent = new Intent("ru.mimezo.courier.action.ymp.SILENT_PUSH_RECEIVE").setPackage(app.getPackageName());
        // get(0) throws if no receiver is declared for the action. That throw makes the test fail.
        assertEquals("ru.mimezo.courier.service.SilentPushReceiver",
                app.getPackageManager().queryBroadcastReceivers(silent, 0).get(0).activityInfo.name);
        // The broadcast is sent and the looper drained, so a receiver that throws fails the test.
        app.sendBroadcast(silent);
        idle();
    }

    @Test
    public void statusErrorInTheBackgroundBecomesANotification() {
        addOrder("200101-2005", "new");
        login("olga", "secret2");
        open("eda.courier.yandex://order/200101-2005");
        startServices();
        tap("Accept");
        tap("OK");
        // The server cancels the order after Accept but before the service sends the change, so
        // that change must fail.
        changeData(data -> order(data, "200101-2005").addProperty("status", "cancelled"));
        // The activity is paused and stopped, so the failure can only be reported through a
        // notification.
        controller.pause().stop();
        startServices();
        await("error notification", () -> notification("Error 200101-2005") != null);
        assertTrue(ServiceHost.text(notification("Error 200101-2005")).contains("cannot go from cancelled"));

        // The failed change does not block the next one: another order's acceptance reaches the server.
        addOrder("200101-2006", "new");
        // bringBack brings the stopped activity forward with the second order's link.
        bringBack(new Intent(Intent.ACTION_VIEW, Uri.parse("eda.courier.yandex://order/200101-2006")).setClassName(activity, MAIN_ACTIVITY));
        await("second order opened", () -> fragments().contains("OrderAcceptFragment") && shown("200101-2006"));
        tap("Accept");
        tap("OK");
        startServices();
        await("second order accepted on the server", () -> "accepted".equals(orderStatus("200101-2006")));
    }

    @Test
    public void selfEmployedCourierSeesTheAssignmentSheetAndTaxNotifications() {
        login("ivan", "secret1");
        await("tax notification", () -> notification("Tax service") != null);
        assertEquals("Please confirm your tax status", ServiceHost.text(notification("Tax service")));
        assertNotNull(find("Start a shift to get orders automatically"));
        // Without an active shift the app starts no service at all.
        assertNull("no shift, no service", shadowOf(app).getNextStartedService());
        tap("Open the self-employed package");
        // The tapped button starts an activity for a web page, found on the started-activities
        // queue.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("https://courier.example/self-employed", page.getDataString());
    }

    @Test
    public void readTaxNotificationIsRemovedOnTheServer() {
        // Ivan's shift runs: the service that removes it does too.
        changeData(data -> data.getAsJsonArray("shifts").get(0).getAsJsonObject().addProperty("status", "In progress"));
        login("ivan", "secret1");
        await("tax notification", () -> notification("Tax service") != null);
        tap(notification("Tax service"));
        startServices();
        // The read notification must be gone from the server's notifications array.
        await("removed on the server", () -> server.withData(data -> data.getAsJsonArray("notifications").size() == 0));
    }

    @Test
    public void theServiceTracksMovesBetweenDrawerItems() {
        // Earlier tests' events are cleared, so only this test's reports are matched.
        com.yandex.metrica.YandexMetrica.reported.clear();
        login("olga", "secret2");
        startServices();
        drawer("Shifts");
        // Services are delivered again so the service handles the drawer move and reports it.
        startServices();
        // The service reports the drawer item's id (the screens report their own names).
        await("move reported", () -> com.yandex.metrica.YandexMetrica.reported.stream()
                .anyMatch(event -> event.startsWith("screen_opened") && event.contains("screenNameTo=" + R.id.shifts)));
    }

    /** A computation scheduler whose clock runs factor times faster: its delays shrink, its clock runs ahead. */
    static final class FastScheduler extends Scheduler {
        /**
         * The scheduler whose workers do the actual running.
         */
        private final Scheduler real;
        private final long factor;
        /**
         * Start of the scaled clock: only time elapsed since construction is multiplied.
         */
        private final long start = System.nanoTime();

        FastScheduler(Scheduler real, long factor) {
            this.real = real;
            this.factor = factor;
        }

        @Override
        public long now(TimeUnit unit) {
            // Elapsed time is multiplied: 2 real seconds after construction, now reads start plus
            // 120 s when factor is 60.
            return unit.convert(start + (System.nanoTime() - start) * factor, TimeUnit.NANOSECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker worker = real.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    // Delays are divided with integer truncation, so 60 s becomes 1 s at factor 60
                    // and anything under 60 ns becomes 0. Worker's default periodic scheduling is
                    // built on schedule and now, so periodic tasks are compressed as well.
                    return worker.schedule(run, unit.toNanos(delay) / factor, TimeUnit.NANOSECONDS);
                }

                @Override
                public long now(TimeUnit unit) {
                    return FastScheduler.this.now(unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }
}
