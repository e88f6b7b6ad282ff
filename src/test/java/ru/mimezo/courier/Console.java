package ru.mimezo.courier;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app for a person: the stand-in server and MainActivity under Robolectric, driven by one
 * command a line on standard input (see HELP). Not a test of the suite: started by main (exec:java).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Console extends AppHarness {

    static final String HELP = "commands: screen | tap <id or text> | type <id> <text> | back | wait <ms>"
            + " | push <json> | location <lat> <lon> | scan <code> [FORMAT] | notification <title> | shot <file.png> | quit";

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Console.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private int toasts;
    private final ServiceHost services = new ServiceHost();
    private final java.util.Set<String> notified = new java.util.HashSet<>();

    @Test
    public void console() throws Exception {
        System.out.println("server " + server.baseUrl() + ", data " + System.getProperty(DATA_PROPERTY, "stubs/data.json"));
        launch();
        System.out.println("MainActivity started; " + HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            try {
                if (!run(words, line.substring(words[0].length()).trim())) {
                    break;
                }
            } catch (Throwable e) {
                System.out.println("error: " + e);
                if (!(e instanceof AssertionError)) {
                    e.printStackTrace(System.out);
                }
            }
            report();
        }
        System.out.println("bye");
    }

    /** Runs one command; false for quit. rest is the line after the command word. */
    private boolean run(String[] words, String rest) throws Exception {
        switch (words[0]) {
            case "screen":
                System.out.print(screen());
                break;
            case "tap":
                View view = tap(rest);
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
                controller.newIntent(ServiceHost.tapIntent(notification));
                idle();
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
        for (String line : services.deliver()) {
            System.out.println(line);
        }
        for (android.app.Notification notification : ServiceHost.notifications()) {
            String shown = ServiceHost.title(notification) + " / " + ServiceHost.text(notification);
            if (notified.add(shown)) {
                System.out.println("notification: " + shown);
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); intent != null;
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            System.out.println("started activity: " + intent);
        }
    }
}
