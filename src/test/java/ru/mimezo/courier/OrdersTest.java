package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 11-20: the orders list, the order steps, the second order, batches and routes. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class OrdersTest extends AppHarness {

    private Service courierService;

    /** Hands the intents the app sent to its courier service to the service, as Android would. */
    private void serve() {
        for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); intent != null;
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (courierService == null) {
                courierService = Robolectric.buildService(appClass("ru.mimezo.courier.service.CourierService", Service.class), intent).create().get();
            }
            courierService.onStartCommand(intent, 0, 1);
            idle();
        }
    }

    private void dump(android.view.View v, String indent) {
        String t = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + idName(v) + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** The order's status as the server holds it (read through its API as the courier). */
    private String serverStatus(String orderNr) {
        try {
            String key = call("POST", "api/v2/auth/login", null, "{\"username\":\"nina\",\"password\":\"secret4\"}")
                    .getAsJsonObject("payload").get("apiKey").getAsString();
            for (com.google.gson.JsonElement e : call("GET", "api/v2/orders", key, null).getAsJsonObject("payload").getAsJsonArray("orders")) {
                if (orderNr.equals(e.getAsJsonObject().get("orderNr").getAsString())) {
                    return e.getAsJsonObject().get("status").getAsString();
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static com.google.gson.JsonObject call(String method, String path, String key, String body) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (key != null) {
            c.setRequestProperty("X-API-TOKEN", key);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void step(String label, String nr) {
        serve();
        waitFor(1500);
        serve();
        System.out.println("=== " + label + " FRAGMENTS " + fragments() + " server " + serverStatus(nr));
        System.out.println(screen());
    }

    @Test
    public void debug() {
        login("nina", "secret4");
        waitFor(1000);
        tap("Soup Kitchen");
        step("list tapped", "300101-2010");
        tap("secondary_button");
        tap("OK");
        step("accepted", "300101-2011");
        tap("batch_text_accept_second_order".isEmpty() ? "" : "Accept the second order");
        step("second accepted", "300101-2011");
        step("later2", "300101-2011");
    }

    @Test
    public void debug2() {
        login("nina", "secret4");
        waitFor(1000);
        tap("Accept both orders");
        step("both", "300101-2002");
        System.out.println("3: " + serverStatus("300101-2003"));
        tap("Dumpling House");
        step("2008 opened", "300101-2008");
        tap("cancel_button");
        step("cancel tapped", "300101-2008");
        tap("OK");
        step("cancel confirmed", "300101-2008");
        waitFor(3000);
        step("later", "300101-2008");
    }
}
