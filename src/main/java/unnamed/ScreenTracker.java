package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Reports the opening of the unplanned shift dialog, its only caller, over the main flow.
 */
public final class ScreenTracker {

    private static final String SCREEN_UNPLANNED_SHIFT = "unplanned_shift";
    private static final String SCREEN_MAIN_FLOW = "main_flow";

    private ScreenTracker() {
    }

    public static void track() {
        BigfoodCourierApp.getApp().getAppComponent().getMetricaHandler()
                .send(new ScreenOpenEvent(SCREEN_UNPLANNED_SHIFT, SCREEN_MAIN_FLOW));
    }
}
