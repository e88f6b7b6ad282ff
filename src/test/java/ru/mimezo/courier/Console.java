/*
 * An interactive driver that runs the app and its test server under Robolectric and prints what
 * happens. main runs the single console test through JUnit. That test launches MainActivity and
 * reads one command per line from standard input, and run dispatches each command. After every
 * command, report prints the new side effects: services run, notifications, toasts, started
 * activities and permission requests. System.exit calls from the app are caught and counted. When
 * one happens, restarted ends the simulated process and relaunches it, starting the activity its
 * pending alarm names if there is one.
 */
package ru.mimezo.courier;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The app for a person: the stand-in server and MainActivity under Robolectric, driven by one
 * command a line on standard input (see HELP). Not a test of the suite: started by main (exec:java).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Console extends AppHarness {

    /**
     * Also printed for any unknown command word.
     */
    static final String HELP = "commands: screen | tap <#N, id or text> | type <#N or id> <text> | back | home | relaunch | wait <ms>"
            + " | push <json> | location <lat> <lon> | gps on|off | permission location grant|deny | scan <code> [FORMAT]"
            + " | scroll <#N or id> [up|left|right] | notification <title> | server down|up|expire | server maintenance on|off | shot <file.png> | quit";

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner set up the Android environment.
        // Any failure traces are printed, and the exit status is 0 only on success.
        org.junit.runner.Result result = JUnitCore.runClasses(Console.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * How many toasts have already been printed, so report prints only newer ones.
     */
    private int toasts;
    private final ServiceHost services = new ServiceHost();
    /**
     * Title/text pairs already printed. A notification with the same pair is not printed again.
     */
    private final java.util.Set<String> notified = new java.util.HashSet<>();
    /**
     * The last permission request announced, compared by identity. unanswered stays true until the
     * permission command answers it.
     */
    private ShadowActivity.PermissionsRequest asked;
    private boolean unanswered;
    /**
     * The port remembered by "server down", so "server up" restarts on the same port. Zero means
     * the server was never taken down.
     */
    private int serverPort;

    @Test
    public void console() throws Exception {
        // Uses stubs/data.json when the data property is unset.
        System.out.println("server " + server.baseUrl() + ", data " + System.getProperty(DATA_PROPERTY, "stubs/data.json"));
        launch();
        System.out.println("MainActivity started; " + HELP);
        // While catching is on, the app's System.exit calls are counted in EXITS. The finally
        // block turns catching off, so main's own System.exit can end the JVM.
        catchExits(true);
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped, so command scripts can carry
                // remarks.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                // At most three words, so the text of "type #2 hello world" stays whole as "hello
                // world". rest is everything after the command word, "#2 hello world" in that
                // case.
                String[] words = line.split("\\s+", 3);
                int exits = EXITS.get();
                try {
                    if (!run(words, line.substring(words[0].length()).trim())) {
                        break;
                    }
                } catch (Throwable e) {
                    // An error thrown because the app exited is not printed, since the restart
                    // explains it. AssertionErrors print only their message, and other errors
                    // print a stack trace.
                    if (EXITS.get() == exits) {
                        System.out.println("error: " + e);
                        if (!(e instanceof AssertionError)) {
                            e.printStackTrace(System.out);
                        }
                    }
                }
                // The restart runs even when the command threw.
                if (EXITS.get() > exits) {
                    restarted();
                }
                report();
            }
        } finally {
            catchExits(false);
        }
        System.out.println("bye");
    }

    /**
     * The app ended its process (System.exit): the process's components go, and the activity that
     * its alarm schedules starts (as Android would fire the alarm), else MainActivity as the user would.
     */
    private void restarted() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Only the next scheduled alarm is used. Its saved intent names the activity to start, and
        // it is null when there is no alarm or no operation.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Intent intent = alarm == null || alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
        if (alarm != null) {
            // The alarm is cancelled so a later restart does not pick it up again.
            alarms.cancel(alarm.operation);
        }
        System.out.println("the app ended its process (System.exit); " + (intent == null ? "started again" : "its alarm starts " + intent.getComponent().getShortClassName()));
        // Order matters: the activity closes and services stop before the process ends, and only
        // then does relaunch start a new activity with the intent, or with null when there was
        // none.
        close();
        services.stopAll();
        endProcess();
        relaunch(intent);
    }

    /** Runs one command; false for quit. rest is the line after the command word. */
    private boolean run(String[] words, String rest) throws Exception {
        switch (words[0]) {
            case "screen":
                System.out.print(screen());
                break;
            case "tap":
                View view = tap(rest);
                // Views without an id name print as "-".
                System.out.println("tapped " + (idName(view) == null ? "-" : idName(view)) + " " + view.getClass().getSimpleName());
                break;
            case "type":
                type(words[1], words.length > 2 ? words[2] : "");
                System.out.println("typed into " + words[1]);
                break;
            case "back":
                back();
                System.out.println(activity.isFinishing() ? "back: MainActivity finished" : "back");
                break;
            case "scroll":
                // "list up" scrolls list backwards, "pager right" and "pager left" swipe the
                // pager, and anything else scrolls forward. The leading space keeps a target whose
                // whole name is up from being parsed as a direction.
                View scrolled = rest.endsWith(" up") ? scroll(rest.substring(0, rest.length() - 3), false)
                        : rest.endsWith(" right") || rest.endsWith(" left") ? swipe(rest.substring(0, rest.lastIndexOf(' ')), rest.endsWith(" right"))
                        : scroll(rest, true);
                System.out.println("scrolled " + (idName(scrolled) == null ? "-" : idName(scrolled)) + " " + scrolled.getClass().getSimpleName());
                break;
            case "home":
                home();
                System.out.println("MainActivity in the background");
                break;
            case "relaunch":
                relaunch(null);
                System.out.println("MainActivity started again");
                break;
            case "gps":
                // The provider and the device's location setting are switched together. Any word
                // other than on turns both off.
                shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, words[1].equals("on"));
                shadowOf(locationManager()).setLocationEnabled(words[1].equals("on"));
                idle();
                System.out.println("GPS " + words[1]);
                break;
            case "permission":
                // A missing third word throws ArrayIndexOutOfBoundsException, which the loop
                // prints as an error.
                permission(words[1], words[2].equals("grant"));
                break;
            case "server":
                server(rest);
                break;
            case "wait":
                waitFor(Long.parseLong(words[1]));
                System.out.println("waited " + words[1] + " ms");
                break;
            case "push":
                push(rest);
                System.out.println("push delivered to PushService");
                break;
            case "location":
                location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                System.out.println("location set to " + words[1] + " " + words[2]);
                break;
            case "scan":
                String[] code = rest.split("\\s+");
                // An explicit second word must be a BarcodeFormat constant name. Otherwise 13
                // digits mean EAN_13 (such as 4006381333931), 8 digits mean EAN_8, and anything
                // else is QR_CODE.
                BarcodeFormat format = code.length > 1 ? BarcodeFormat.valueOf(code[1])
                        : code[0].matches("\\d{13}") ? BarcodeFormat.EAN_13
                        : code[0].matches("\\d{8}") ? BarcodeFormat.EAN_8 : BarcodeFormat.QR_CODE;
                scan(code[0], format);
                System.out.println("scanned " + code[0] + " as " + format);
                break;
            case "notification":
                android.app.Notification notification = ServiceHost.notification(rest);
                if (notification == null) {
                    throw new AssertionError("no notification titled: " + rest);
                }
                // The notification's tap intent brings MainActivity back, as if the user tapped
                // the notification.
                bringBack(ServiceHost.tapIntent(notification));
                System.out.println("tapped notification " + rest);
                break;
            case "shot":
                shot(new File(rest));
                System.out.println("saved " + new File(rest).getAbsolutePath());
                break;
            case "quit":
                return false;
            default:
                System.out.println(HELP);
        }
        return true;
    }

    /**
     * What the app did besides the screen: new toasts, activities it asked to start, services it
     * started or stopped (run here as Android would), new notifications.
     */
    private void report() {
        // deliver runs the services the app started or stopped and returns one line describing
        // each.
        for (String line : services.deliver()) {
            System.out.println(line);
        }
        for (android.app.Notification notification : ServiceHost.notifications()) {
            String shown = ServiceHost.title(notification) + " / " + ServiceHost.text(notification);
            if (notified.add(shown)) {
                System.out.println("notification: " + shown);
            }
        }
        // Only the latest toast's text is printed, even if several were shown since the last
        // report.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Drains the started-activity queue, so each started activity is printed once.
        for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); intent != null;
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            System.out.println("started activity: " + intent.toUri(0));
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A new request object counts as a new request. The same object is announced only once.
        if (request != null && request != asked) {
            asked = request;
            unanswered = true;
            System.out.println("the app asks for " + String.join(", ", request.requestedPermissions)
                    + " (answer: permission location grant|deny)");
        }
    }

    /** Grants or denies the permission (the device's settings) and answers the app's pending request for it. */
    private void permission(String name, boolean grant) {
        if (!name.equals("location")) {
            throw new AssertionError("permission location grant|deny");
        }
        // Fine and coarse location are granted or denied together.
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        }
        System.out.println("location permission " + (grant ? "granted" : "denied"));
        // The app's request is answered only when one is pending and includes fine location. Each
        // requested permission's result is its current state, so other permissions in the same
        // request get their own state too.
        if (unanswered && java.util.Arrays.asList(asked.requestedPermissions).contains(location[0])) {
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = activity.checkSelfPermission(asked.requestedPermissions[i]);
            }
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            unanswered = false;
            idle();
            System.out.println("answered the app's request");
        }
    }

    /** The stand-in server: down (connection refused) or up again, its maintenance answer, its keys expired. */
    private void server(String what) throws java.io.IOException {
        switch (what) {
            case "down":
                // The port is read before stopping, so "up" can reuse it.
                serverPort = server.port();
                server.stop();
                break;
            case "up":
                // startAgain returns a new server object, which replaces the field that the other
                // helpers use.
                server = server.startAgain(serverPort == 0 ? server.port() : serverPort);
                break;
            case "maintenance on":
                // withData expects a result, so the change returns null.
                server.withData(data -> {
                    data.addProperty("maintenance", true);
                    return null;
                });
                break;
            case "maintenance off":
                server.withData(data -> data.remove("maintenance"));
                break;
            case "expire":
                server.expireKeys();
                break;
            default:
                throw new AssertionError("server down|up|expire | server maintenance on|off");
        }
        System.out.println("server " + what);
    }
}
