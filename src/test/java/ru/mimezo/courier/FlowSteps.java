package ru.mimezo.courier;

import android.view.Gravity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ru.mimezo.courier.ui.activities.main.MainActivity;
import unnamed.AppComponentImpl;

/** Steps the login and main flow tests share: the drawer, the kept API key, asking the server. */
public abstract class FlowSteps extends AppHarness {

    /** Types the login and password into the form and taps "Log in". */
    public void attempt(String login, String password) {
        type("login_input_layout", login);
        type("password_input_layout", password);
        tap("Log in");
    }

    public void openDrawer(boolean open) {
        if (open) {
            ((MainActivity) activity).getDrawerLayout().openDrawer(Gravity.START, false);
        } else {
            ((MainActivity) activity).getDrawerLayout().closeDrawer(Gravity.START, false);
        }
        idle();
    }

    /** Opens the drawer, taps the entry with this text (or id), closes the drawer. */
    public void drawer(String entry) {
        openDrawer(true);
        tap(entry);
        openDrawer(false);
    }

    /** Whether the app ends its process (System.exit, caught here) while the step runs and 400 ms pass. */
    public boolean exits(Runnable step) {
        int before = EXITS.get();
        catchExits(true);
        try {
            step.run();
            waitFor(400);
        } catch (SecurityException e) {
            // the exit, thrown out of the main looper
        } finally {
            catchExits(false);
        }
        return EXITS.get() > before;
    }

    public static AppComponentImpl component() {
        return (AppComponentImpl) BigfoodCourierApp.getApp().getAppComponent();
    }

    /** The API key the app keeps, or null. */
    public static String storedToken() {
        return component().tokenStorageProvider.get().getToken();
    }

    /** The stand-in server's answer to this request with this key: status, then the body. */
    public static String ask(String method, String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-API-TOKEN", token);
        int status = connection.getResponseCode();
        InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        return status + (body == null ? "" : " " + new String(body.readAllBytes(), StandardCharsets.UTF_8));
    }
}
