package ru.mimezo.courier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The host's part of the app's services and notifications under Robolectric, which only records
 * the requests: the services the app asked for are created once, handed each start intent and
 * destroyed when stopped, as Android would; the posted notifications are looked up by title.
 */
public final class ServiceHost {

    private final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();

    /** Handles the start and stop requests made so far; returns what it did, one line each. */
    public List<String> deliver() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> starts = new ArrayList<>();
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            starts.add(intent);
        }
        List<String> done = new ArrayList<>();
        for (Intent intent : starts) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = running.get(name);
            if (service == null) {
                service = Robolectric.buildService(AppHarness.appClass(name, Service.class), intent).create();
                running.put(name, service);
                done.add("started service: " + name);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null; intent = shadowOf(app).getNextStoppedService()) {
            ServiceController<? extends Service> service = running.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
                done.add("stopped service: " + intent.getComponent().getClassName());
            }
        }
        return done;
    }

    /** The running service with this simple class name, or null. */
    public Service get(String simpleName) {
        for (ServiceController<? extends Service> service : running.values()) {
            if (service.get().getClass().getSimpleName().equals(simpleName)) {
                return service.get();
            }
        }
        return null;
    }

    /** Destroys the running services (the app's process ends). */
    public void stopAll() {
        for (ServiceController<? extends Service> service : running.values()) {
            service.destroy();
        }
        running.clear();
    }

    /** The posted notifications, the latest last. */
    public static List<Notification> notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    public static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    public static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The posted notification with this title, or null. */
    public static Notification notification(String title) {
        for (Notification notification : notifications()) {
            if (title.equals(title(notification))) {
                return notification;
            }
        }
        return null;
    }

    /** The intent the notification's tap sends. */
    public static Intent tapIntent(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
