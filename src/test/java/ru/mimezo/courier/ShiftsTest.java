package ru.mimezo.courier;

import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 21-28: the shift schedule, shift state, pause, unplanned shift, swap, zones, shift changes, Pro app. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1200dp-h1600dp")
public class ShiftsTest extends AppHarness {

    /** Opens the drawer and taps its entry with this text. */
    void openDrawerItem(String text) {
        DrawerLayout drawer = (DrawerLayout) ((ru.mimezo.courier.ui.activities.main.MainActivity) activity).getDrawerLayout();
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        tap(text);
        drawer.closeDrawer(GravityCompat.START, false); // the app's animated close needs frames Robolectric does not draw
        idle();
    }

    /** Swipes the day strip to the day so many days from today and taps it. */
    void tapDay(int fromToday) {
        org.joda.time.LocalDate day = org.joda.time.LocalDate.now().plusDays(fromToday);
        org.joda.time.LocalDate first = org.joda.time.LocalDate.now().withDayOfWeek(1).minusWeeks(1);
        ((androidx.recyclerview.widget.RecyclerView) find("shift_calendar")).scrollToPosition(
                org.joda.time.Days.daysBetween(first, day).getDays());
        idle();
        tap(String.valueOf(day.getDayOfMonth()));
        waitFor(600);
    }

    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + idName(v) + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
            }
        }
    }

    @Test
    public void explore() {
        login("ivan", "secret1");
        System.out.println("SCREEN1\n" + screen());
        try {
            Object holder = ((unnamed.AppComponentImpl) BigfoodCourierApp.getApp().getAppComponent()).getFlowNavigatorHolder();
            for (java.lang.reflect.Field f : holder.getClass().getDeclaredFields()) { f.setAccessible(true); System.out.println("HOLDER " + f.getName() + "=" + f.get(holder)); }
        } catch (Exception e) { throw new RuntimeException(e); }
        openDrawerItem("Shifts");
        waitFor(1000);
        System.out.println("FR " + fragments());
        System.out.println("SCREEN2\n" + screen() + fragments());
        tap("msg_select_locations");
        waitFor(500);
        tap("Centre");
        waitFor(600);
        tap("Riverside");
        waitFor(600);
        System.out.println("SCREEN3\n" + screen() + fragments());
        back();
        waitFor(500);
        System.out.println("SCREEN35\n" + screen() + fragments());
        tapDay(2);
        System.out.println("SCREEN4\n" + screen() + fragments());
        dump(activity.findViewById(R.id.container), "");
    }
}
