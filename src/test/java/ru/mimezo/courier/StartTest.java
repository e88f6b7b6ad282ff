/*
 * Tests how the app starts under Robolectric, using the FlowSteps helpers. After a plain launch
 * with no login, the login screen is expected. After a login and a relaunch, the main flow is
 * expected and the login flow is gone. Calling restartApp must leave an alarm aimed at
 * MainActivity.
 */
package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The process starts, MainActivity routes to the login or the main flow. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends FlowSteps {

    @Test
    public void startsOnTheLoginFlowWithoutToken() {
        launch();
        // The app component must already exist right after launch, because the flows shown next
        // depend on it.
        assertNotNull(BigfoodCourierApp.getApp().getAppComponent());
        assertTrue(fragments().toString(), fragments().contains("LoginFlowFragment"));
        assertNotNull(find("Log in"));
    }

    @Test
    public void startsOnTheMainFlowWithStoredToken() {
        login("ivan", "secret1");
        assertTrue(screen(), fragments().contains("MainFlowFragment"));
        // The relaunch comes after login, so the token stored by login is what has to carry the
        // new activity into the main flow.
        relaunch(null);
        assertTrue(fragments().toString(), fragments().contains("MainFlowFragment"));
        assertEquals(false, fragments().contains("LoginFlowFragment"));
    }

    /** restartApp schedules MainActivity and ends the process (the exit is caught here). */
    @Test
    public void restartSchedulesMainActivityAndExits() {
        launch();
        // The alarm is read only after the exit, so restartApp has to schedule it before it ends
        // the process.
        assertTrue(exits(BigfoodCourierApp::restartApp));
        android.app.AlarmManager alarms = (android.app.AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE);
        // The alarm holds a PendingIntent; its shadow gives back the Intent it wraps, and that
        // Intent must name MainActivity.
        android.content.Intent scheduled = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MAIN_ACTIVITY, scheduled.getComponent().getClassName());
    }
}
