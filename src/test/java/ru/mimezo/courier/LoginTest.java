package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login flow, logging in, the self-registration page, logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LoginTest extends FlowSteps {

    /** The login flow hosts the form; back goes through the flow's router and out of the app. */
    @Test
    public void loginFlowHostsTheFormAndBackLeaves() {
        launch();
        assertEquals("[LoginFlowFragment, LoginFragment]", fragments().toString());
        // The form came in forward on the flow's router: back leaves it, then the flow, then the app.
        back();
        back();
        assertTrue(activity.isFinishing());
    }

    /** The right password reaches the main flow, the key is kept over a restart, the login is remembered. */
    @Test
    public void loginReachesMainFlowAndStays() throws Exception {
        launch();
        tap("Remember me");
        attempt("ivan", "secret1");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertTrue(fragments().toString(), fragments().contains("MainFlowFragment"));
        assertTrue(ask("GET", "api/v2/courier/info", storedToken()).startsWith("200"));
        controller.pause().stop().destroy();
        launch();
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertFalse(fragments().contains("LoginFlowFragment"));
        drawer("Log out");
        waitUntil(() -> fragments().contains("LoginFragment"));
        assertTrue(find("ivan") instanceof android.widget.EditText);
    }

    /** The login's error branches: the server's message, the blocked courier, no connection. */
    @Test
    public void loginErrorsShowWhatWentWrong() throws Exception {
        launch();
        attempt("ivan", "wrong");
        assertEquals("Wrong login or password", text("error_message"));
        attempt("ivan", "");
        assertEquals("Wrong login or password", text("error_message"));
        attempt("boris", "secret3");
        assertEquals("Access denied", text("error_message"));
        int port = server.port();
        server.stop();
        try {
            attempt("ivan", "secret1");
            waitUntil(() -> !text("error_message").equals("Access denied"));
            assertEquals(activity.getString(R.string.login_server_error), text("error_message"));
        } finally {
            server = server.startAgain(port);
        }
        assertTrue(fragments().contains("LoginFragment"));
    }

    /** "Become a courier" opens the registration form with its UTM source. */
    @Test
    public void courierButtonOpensRegistrationPage() {
        launch();
        tap("Become a courier");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://courier.example/become-a-courier?utm_source=app_form_eda", intent.getDataString());
    }

    /** Log out from the drawer: the login form, no key kept, the key dead on the server. */
    @Test
    public void logoutReturnsToLoginAndDropsToken() throws Exception {
        login("ivan", "secret1");
        String token = storedToken();
        drawer("Log out");
        waitUntil(() -> fragments().contains("LoginFragment"));
        assertEquals("[LoginFlowFragment, LoginFragment]", fragments().toString());
        assertTrue(storedToken() == null || storedToken().isEmpty());
        assertTrue(ask("GET", "api/v2/courier/info", token).startsWith("401"));
    }

    /** A key the server no longer takes logs the courier out with the "unauthorized" dialog. */
    @Test
    public void rejectedTokenForcesLogout() throws Exception {
        login("ivan", "secret1");
        assertTrue(ask("POST", "api/v2/auth/logout", storedToken()).startsWith("204"));
        drawer("Balance");
        for (int i = 0; i < 3 && !fragments().contains("LoginFragment"); i++) {
            waitUntil(() -> fragments().contains("LoginFragment"));
        }
        assertEquals("[LoginFlowFragment, LoginFragment]", fragments().toString());
        assertNotNull(find(activity.getString(R.string.dialog_unauthorized_title)));
        assertTrue(storedToken() == null || storedToken().isEmpty());
    }
}
