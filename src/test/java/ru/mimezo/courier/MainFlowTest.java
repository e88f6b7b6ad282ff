package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main flow, its drawer and side screens, error sheets, location errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainFlowTest extends FlowSteps {

    WebView webView() {
        return activity.findViewById(R.id.web_view);
    }

    /** Orders in the main flow, the toolbar's shift state and menu button, the drawer with the courier and its shift changes. */
    @Test
    public void mainFlowShowsOrdersShiftStateAndDrawer() {
        login("ivan", "secret1");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertEquals("[MainFlowFragment, OrdersFragment]", fragments().toString());
        assertEquals("Shift stopped", text("text_shift_state"));
        tap("Open menu");
        assertEquals("Ivan Petrov", text("title"));
        assertEquals("Active", text("subtitle"));
        assertNotNull(find("Shift changes"));
    }

    /** A device time zone other than the app's shows the time zone warning. */
    @Test
    public void timeZoneMismatchShowsWarning() {
        TimeZone before = TimeZone.getDefault();
        DateTimeZone jodaBefore = DateTimeZone.getDefault();
        try {
            DateTimeZone.setDefault(DateTimeZone.UTC);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
            login("ivan", "secret1");
            assertNotNull(find(activity.getString(R.string.timezone_alert_message)));
        } finally {
            TimeZone.setDefault(before);
            DateTimeZone.setDefault(jodaBefore);
        }
    }

    /** FAQ, support, statistics, rating and documents open their pages. */
    @Test
    public void drawerPagesOpenTheirAddresses() {
        login("ivan", "secret1");
        List<String> opened = new ArrayList<>();
        for (String title : new String[] {"Help", "Support", "Statistics", "Rating", "Documents"}) {
            drawer(title);
            opened.add(shadowOf(activity).getNextStartedActivity().getDataString());
        }
        assertEquals(List.of(activity.getString(R.string.faq_url), activity.getString(R.string.support_url),
                activity.getString(R.string.statistics_url), activity.getString(R.string.rating_url),
                activity.getString(R.string.documents_url)), opened);
    }

    /** The info pages list (without the contacts page), a page from it, and the "Contacts" page from the drawer. */
    @Test
    public void infoPagesOpenFromListAndDrawer() {
        login("ivan", "secret1");
        drawer("Information");
        assertEquals("Information", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(find("Support"));
        assertFalse(screen(), shown("Contacts"));
        tap("Rules");
        assertTrue(fragments().contains("StaticPageFragment"));
        assertEquals("<p>Be kind and on time.</p>", shadowOf(webView()).getLastLoadDataWithBaseURL().data);
        drawer("Contacts");
        assertEquals("<p>Call the dispatcher: +70000000900.</p>", shadowOf(webView()).getLastLoadDataWithBaseURL().data);
    }

    /** The balance history from the server. */
    @Test
    public void balanceShowsHistory() {
        login("ivan", "secret1");
        drawer("Balance");
        assertTrue(fragments().contains("BalanceFragment"));
        assertNotNull(find("Order 250601-100"));
        assertNotNull(find("Order 250531-077"));
    }

    /** The profile; navigation app stored, courier type sent to the server, theme switched. */
    @Test
    public void profileChangesNavigationAppCourierTypeAndTheme() throws Exception {
        login("ivan", "secret1");
        openDrawer(true);
        tap("drawer_header");
        openDrawer(false);
        assertEquals("Ivan Petrov", text("profile_name"));
        assertEquals("On foot", text("profile_courier_type"));
        tap("profile_settings_navigation_app");
        tap("2GIS");
        assertEquals("2GIS", component().getThemeSettings().getNavigationApp().blockingGet().getTitle());
        tap("profile_courier_type");
        tap("Bicycle");
        waitUntil(() -> text("profile_courier_type").equals("Bicycle"));
        assertTrue(ask("GET", "api/v2/courier/info", storedToken()).contains("\"courierType\":\"bicycle\""));
        assertTrue(BigfoodCourierApp.isDarkTheme());
        YandexMetrica.reported.clear();
        tap("profile_theme_switch");
        waitFor(600);
        assertFalse(BigfoodCourierApp.isDarkTheme());
        assertTrue(YandexMetrica.reported.toString(), YandexMetrica.reported.contains("light_mode"));
    }

    /** Settings: navigation app, theme, and the debug server switch (stores the core URL, restarts). */
    @Test
    public void settingsStoreNavigationAppThemeAndServer() {
        login("ivan", "secret1");
        drawer("Settings");
        tap("navigation_button");
        tap("2GIS");
        assertEquals("2GIS", text("navigation_text"));
        assertEquals("2GIS", component().getThemeSettings().getNavigationApp().blockingGet().getTitle());
        tap("toggle");
        assertFalse(BigfoodCourierApp.isDarkTheme());
        tap("host_text");
        tap("test");
        assertEquals("test-courier", text("host_text"));
        assertTrue(exits(() -> tap("apply_host_button")));
        assertEquals("https://test-courier.test.courier.example/", component().urlsPrefsProvider.get().getCoreUrl());
    }

    /** The location log (settings' debug button) lists the fixes since tracking began. */
    @Test
    public void locationLogListsFixes() {
        launch();
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        attempt("ivan", "secret1");
        waitUntil(() -> fragments().contains("EnableLocationProviderDialog"));
        // GPS turned on in the system settings, then back to the app: tracking starts.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.pause().stop().restart().start().resume();
        idle();
        assertFalse(fragments().contains("EnableLocationProviderDialog"));
        location(55.7512, 37.6184);
        drawer("Settings");
        // The first commit's SettingsFragment hides its debug controls: no finger reaches the log.
        activity.findViewById(R.id.debug_button).performClick();
        idle();
        assertTrue(fragments().contains("NavigationFragment"));
        waitUntil(() -> shown("lat: 55.7512\nlon: 37.6184"));
    }

    /** The training page with the education token; back asks first, "Yes" leaves it. */
    @Test
    public void educationLoadsPageWithToken() {
        login("ivan", "secret1");
        drawer("Training");
        waitUntil(() -> shadowOf(webView()).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "public_web_api/registration_utils/get_link.json", shadowOf(webView()).getLastLoadedUrl());
        assertTrue(shadowOf(webView()).getLastAdditionalHttpHeaders().get("X-API-TOKEN").startsWith("education-101-"));
        back();
        assertEquals("[MainFlowFragment, EducationFragment]", fragments().toString());
        tap(activity.getString(R.string.yeh));
        assertEquals("[MainFlowFragment, OrdersFragment]", fragments().toString());
    }

    /** The thanks screen after the first login when its experiment is on, and only then. */
    @Test
    public void thanksCourierShownOnceAfterLogin() {
        launch();
        attempt("anna", "secret4");
        waitUntil(() -> fragments().contains("ThanksCourierFragment"));
        assertNotNull(find("Thank you, Anna Volkova!"));
        tap("See the thanks on our page");
        assertEquals(activity.getString(R.string.thanks_courier_instagram_url), shadowOf(activity).getNextStartedActivity().getDataString());
        tap("address_label_type");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        drawer("Log out");
        waitUntil(() -> fragments().contains("LoginFragment"));
        attempt("anna", "secret4");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertFalse(fragments().contains("ThanksCourierFragment"));
    }

    /** A call without connection shows the no-connection sheet; "try again" repeats it, and a try that fails shows it again. */
    @Test
    public void lostConnectionShowsSheetAndRetries() throws Exception {
        login("ivan", "secret1");
        int port = server.port();
        server.stop();
        try {
            drawer("Log out");
            waitUntil(() -> fragments().contains("DisconnectedBottomSheet"));
            for (int i = 0; i < 2; i++) {
                tap("Try again");
                waitFor(1000);
            }
            assertNotNull(find(activity.getString(R.string.error_connection)));
        } finally {
            server = server.startAgain(port);
        }
        tap("Try again");
        waitUntil(() -> fragments().contains("LoginFragment"));
        assertFalse(fragments().contains("DisconnectedBottomSheet"));
    }

    /** A server that fails shows the server-error sheet; a call that it refuses, the request-error sheet with its message. */
    @Test
    public void failedCallsShowServerAndRequestErrorSheets() throws Exception {
        login("dina", "secret11");
        tapOrder("Market Hall", "HandOverFragment");
        server.withData(d -> {
            d.addProperty("maintenance", true);
            return null;
        });
        try {
            tap("secondary_button");
            tap("OK");
            waitUntil(() -> fragments().contains("ServerErrorBottomSheet"));
            assertNotNull(find(activity.getString(R.string.msg_server_error)));
        } finally {
            server.withData(d -> d.remove("maintenance"));
        }
        server.withData(d -> {
            for (JsonElement order : d.getAsJsonArray("pickerOrders")) {
                if (order.getAsJsonObject().get("eats_id").getAsString().equals("400101-5103")) {
                    order.getAsJsonObject().addProperty("status", "complete");
                }
            }
            return null;
        });
        back();
        tap("secondary_button");
        tap("OK");
        waitUntil(() -> fragments().contains("RequestErrorBottomSheet"));
        assertNotNull(find("Order 400101-5103 is complete"));
    }

    /** GPS off shows the dialog that opens the location settings. */
    @Test
    public void gpsOffSendsToLocationSettings() {
        launch();
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        attempt("ivan", "secret1");
        waitUntil(() -> fragments().contains("EnableLocationProviderDialog"));
        assertNotNull(find(activity.getString(R.string.location_dialog_turn_on_location_message)));
        tap("Settings");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** A denied location permission shows the dialog that opens the app's settings. */
    @Test
    public void deniedPermissionSendsToAppSettings() {
        launch();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        attempt("ivan", "secret1");
        waitUntil(() -> fragments().contains("MainFlowFragment"));
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        activity.onRequestPermissionsResult(5001, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertNotNull(find(activity.getString(R.string.location_permission_dialog_request_message)));
        tap("Settings");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:ru.mimezo.courier", intent.getDataString());
    }
}
