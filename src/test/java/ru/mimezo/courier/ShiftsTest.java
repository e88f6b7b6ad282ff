package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The shift schedule, shift state, pause, unplanned shift, swap, zones, shift changes,
 * the Pro app prompt. A wide screen shows the whole day strip and shift list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h1600dp")
public class ShiftsTest extends FlowSteps {

    /** The schedule shows the shifts by day (readable in the dark theme), a shift's info; a checked open shift is saved as the courier's. */
    @Test
    public void scheduleShowsShiftsByDayAndSavesAnOpenShift() throws Exception {
        openSchedule("ivan", "secret1", "Centre");
        tapDay(2);
        assertTrue(screen(), screen().contains("\"Available shifts\""));
        int background = ((ColorDrawable) find("shifts_container").getBackground()).getColor();
        int text = ((TextView) find("Start: Riverside")).getCurrentTextColor();
        assertTrue(Math.abs(Color.luminance(background) - Color.luminance(text)) > 0.5);
        tap("Start: Riverside");
        assertEquals("Riverside", text("shift_start_point"));
        back();
        tap(row("17:00 - 21:00").getChildAt(0));
        tap("btn_save_changes");
        waitFor(500);
        assertTrue(actualShifts().contains(at(2, "17:00")));
        assertFalse(screen(), screen().contains("\"Available shifts\""));
    }

    /** Start (which starts the courier service), pause, resume and stop from the toolbar, each confirmed, each on the server. */
    @Test
    public void toolbarStartsPausesResumesAndStopsTheShift() throws Exception {
        login("ivan", "secret1");
        location(55.751, 37.618);
        toolbarAction("Start shift", "optionsText");
        assertEquals("On shift", text("text_shift_state"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName().endsWith(".CourierService"));
        assertTrue(actualShifts().contains("\"status\":\"In progress\""));
        toolbarAction("Pause", "button_apply");
        assertEquals("Shift paused", text("text_shift_state"));
        assertTrue(actualShifts().contains("\"type\":\"paused\""));
        toolbarAction("Resume", "button_apply");
        assertEquals("On shift", text("text_shift_state"));
        toolbarAction("Stop", "button_apply");
        assertTrue(screen(), screen().contains("Your shift has been stopped"));
        assertFalse(actualShifts().contains("In progress"));
    }

    /** An unplanned shift of the hours typed starts now. */
    @Test
    public void unplannedShiftStartsForTheChosenHours() throws Exception {
        login("sveta", "secret20");
        location(55.751, 37.618);
        tap("text_shift_state");
        tap("Start unplanned shift");
        waitFor(500);
        type("text_hours", "2");
        tap("button_apply");
        waitFor(500);
        assertEquals("On shift", text("text_shift_state"));
        String shifts = actualShifts();
        assertTrue(shifts, shifts.contains("\"shiftType\":\"unplanned\"") && shifts.contains("\"status\":\"In progress\""));
    }

    /** A pause shows the banner with the minutes left (from the order list); resuming hides it. */
    @Test
    public void pauseBannerShowsTheMinutesLeftUntilResumed() throws Exception {
        login("egor", "secret21");
        location(55.771, 37.590);
        toolbarAction("Pause", "button_apply");
        String banner = ((android.widget.TextView) ((ViewGroup) find("pause_banner")).getChildAt(0)).getText().toString();
        assertTrue(banner, banner.matches("Shift paused: (29|30) min left"));
        toolbarAction("Resume", "button_apply");
        assertFalse(activity.findViewById(R.id.pause_banner).isShown());
    }

    /** A planned shift is swapped for an open shift that crosses it. */
    @Test
    public void changeShiftSwapsForACrossingOpenShift() throws Exception {
        openSchedule("ivan", "secret1", "Centre");
        tapDay(3);
        cellMenu("09:00 - 13:00", "Change availability");
        assertTrue(fragments().toString(), fragments().contains("ChangeShiftFragment"));
        tap(row("10:00 - 14:00").getChildAt(0));
        tap("save_button");
        waitFor(500);
        assertTrue(fragments().toString(), fragments().contains("ShiftFragment"));
        String shifts = actualShifts();
        assertTrue(shifts.contains(at(3, "10:00")) && !shifts.contains(at(3, "09:00")));
    }

    /** A swap without a crossing open shift: the change screen says so and offers no save. */
    @Test
    public void changeShiftWithoutACrossingShiftSaysSo() {
        openSchedule("ivan", "secret1", "Centre");
        tapDay(5);
        cellMenu("09:00 - 13:00", "Change availability");
        assertTrue(screen(), shown("No open shift can take this shift's place"));
        assertFalse(shown("save_button"));
    }

    /** The light theme, switched in the settings (the activity is recreated; back leaves them): the day strip's first day (last week's Monday) reads on its background. */
    @Test
    public void lightThemeDayStripIsReadable() {
        login("ivan", "secret1");
        drawer("Settings");
        tap("toggle");
        back();
        assertFalse(screen(), shown("toggle"));
        drawer("Shifts");
        waitFor(500);
        LocalDate monday = LocalDate.now().withDayOfWeek(1).minusWeeks(1);
        android.util.TypedValue background = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        int text = ((TextView) find(String.valueOf(monday.getDayOfMonth()))).getCurrentTextColor();
        assertTrue(Math.abs(Color.luminance(background.data) - Color.luminance(text)) > 0.5);
    }

    /** Zones are searched by name and chosen; the schedule shows the chosen ones (each chip) and only their open shifts. */
    @Test
    public void zonesAreSearchedAndChosen() {
        openSchedule("ivan", "secret1", null);
        tap("msg_select_locations");
        type("shiftLocations", "hill");
        waitFor(700);
        assertTrue(screen(), screen().contains("\"Hillside\"") && !screen().contains("\"Centre\""));
        tap("Hillside");
        back();
        waitFor(500);
        assertTrue(fragments().toString(), fragments().contains("ShiftFragment"));
        assertEquals("Hillside", text("title_shift_location"));
        tapDay(2);
        assertFalse(screen(), screen().contains("\"Available shifts\""));
        tap("Hillside");
        tap("Centre");
        waitFor(700);
        tap("Riverside");
        back();
        waitFor(500);
        assertTrue(screen(), shown("Hillside") && shown("Centre") && shown("Riverside"));
    }

    /** One shift change is approved (the shift moves), another declined (it stays). */
    @Test
    public void shiftChangesAreApprovedAndDeclined() throws Exception {
        login("ivan", "secret1");
        drawer("Shift changes");
        waitFor(500);
        tap("approve_button");
        tap("button_apply");
        waitFor(500);
        assertTrue(actualShifts().contains(at(2, "11:00")));
        tap("decline_button");
        tap("button_apply");
        waitFor(500);
        assertTrue(actualShifts().contains(at(4, "09:00") + "\",\"endsAt\":\"" + at(4, "13:00")));
        assertTrue(screen(), screen().contains("No notifications"));
    }

    /** A courier of the Pro app is sent there and cannot dismiss the prompt. */
    @Test
    public void proAppPromptOpensTheProApp() {
        login("vera", "secret22");
        waitFor(500);
        assertEquals("Please continue in the Pro app", text("message"));
        back();
        tap("Open");
        assertEquals(activity.getString(R.string.pro_app_url),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(find("message").isShown());
    }

    /** A shift another courier took before the save: the save error dialog names it. */
    @Test
    public void savingAShiftTakenMeanwhileShowsTheErrorDialog() throws Exception {
        openSchedule("ivan", "secret1", "Centre");
        tapDay(6);
        tap(row("14:00 - 18:00").getChildAt(0));
        server.withData(data -> { // another courier takes it
            com.google.gson.JsonArray open = data.getAsJsonArray("openShifts");
            for (int i = open.size() - 1; i >= 0; i--) {
                if (open.get(i).getAsJsonObject().get("id").getAsInt() == 605) {
                    open.remove(i);
                }
            }
            return null;
        });
        tap("btn_save_changes");
        waitFor(500);
        assertTrue(screen(), screen().contains("These shifts were not saved"));
        assertFalse(actualShifts().contains(at(6, "14:00")));
    }

    /** Refusing a shift asks first; confirmed, the shift goes back to the open ones. */
    @Test
    public void refusingAShiftAsksFirstAndGivesItBack() throws Exception {
        openSchedule("ivan", "secret1", null);
        tapDay(5);
        cellMenu("09:00 - 13:00", "Cancel shift");
        tap("Cancel");
        waitFor(500);
        assertFalse(actualShifts().contains(at(5, "09:00")));
    }

    /** A start long after the shift began is refused with a warning; confirmed, it starts anyway. */
    @Test
    public void lateStartIsConfirmedAfterTheWarning() throws Exception {
        login("ilya", "secret23");
        location(55.751, 37.618);
        toolbarAction("Start shift", "optionsText");
        assertTrue(screen(), screen().contains("The shift started long ago"));
        tap("button1");
        waitFor(500);
        assertEquals("On shift", text("text_shift_state"));
        assertTrue(actualShifts().contains("\"status\":\"In progress\""));
    }

    // ---- steps ----

    /** Logs in, opens the schedule from the drawer and, if given, chooses that zone. */
    private void openSchedule(String login, String password, String zone) {
        login(login, password);
        drawer("Shifts");
        waitFor(500);
        if (zone != null) {
            tap("msg_select_locations");
            tap(zone);
            back();
            waitFor(500);
        }
    }

    /** Taps the toolbar's shift state, the menu entry, then the confirming button. */
    private void toolbarAction(String entry, String confirm) {
        tap("text_shift_state");
        tap(entry);
        waitFor(500);
        tap(confirm);
        waitFor(1000);
    }

    /** Swipes the day strip to the day so many days from today and taps it. */
    private void tapDay(int fromToday) {
        LocalDate day = LocalDate.now().plusDays(fromToday);
        LocalDate first = LocalDate.now().withDayOfWeek(1).minusWeeks(1);
        ((RecyclerView) find("shift_calendar")).scrollToPosition(Days.daysBetween(first, day).getDays());
        idle();
        tap(String.valueOf(day.getDayOfMonth()));
        waitFor(600);
    }

    /** The list row that shows this text. */
    private ViewGroup row(String text) {
        View view = find(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (ViewGroup) view;
    }

    /** Opens the menu of the shift cell with this time range (its button beside the texts) and picks the entry. */
    private void cellMenu(String timeRange, String entry) {
        tap(row(timeRange).getChildAt(2));
        tap(entry);
        waitFor(600);
    }

    /** The time on the day so many days from today, as the stand-in server writes it. */
    private static String at(int fromToday, String time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.US)
                .format(LocalDate.now().plusDays(fromToday).toDateTime(org.joda.time.LocalTime.parse(time)).toDate());
    }

    /** The logged-in courier's actual shifts as the server holds them. */
    private static String actualShifts() throws Exception {
        return ask("GET", "courier-shifts/actual", storedToken());
    }
}
