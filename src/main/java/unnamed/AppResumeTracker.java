/*
 * Counts resume and stop events in a persisted settings message and, on flush, reports the totals
 * to a lazily created histogram and zeroes them. onResumed and onStopped each add one to their
 * counter and commit the holder at once. skipNextUpdate makes only the next onResumed do nothing.
 */
package unnamed;

public class AppResumeTracker {
    /**
     * Set by skipNextUpdate and cleared by the first onResumed that sees it; onStopped ignores it.
     */
    public boolean ignoreNextUpdate;
    public EnumHistogram resumeStatusCounter;
    public final PreferenceHolder dataHolder;

    public AppResumeTracker(PreferenceHolder holder) {
        dataHolder = holder;
    }

    public final EnumHistogram getResumeStatus() {
        if (resumeStatusCounter == null) {
            resumeStatusCounter = RateLimiters.createCountLimiter("AppResumeStatus", 2);
        }

        return resumeStatusCounter;
    }

    public final SettingsMessage getStoredCounts() {
        // Creates the settings message on first use so the counter fields can be read and written.
        if (dataHolder.getData().settings == null) {
            dataHolder.getData().settings = new SettingsMessage();
        }

        return dataHolder.getData().settings;
    }

    public void onResumed() {
        if (ignoreNextUpdate) {
            ignoreNextUpdate = false;
            return;
        }

        getStoredCounts().primaryInt = valueOrZero(getStoredCounts().primaryInt) + 1;
        dataHolder.commit();
    }

    public void onStopped() {
        getStoredCounts().secondaryInt = valueOrZero(getStoredCounts().secondaryInt) + 1;
        dataHolder.commit();
    }

    // Reports the stored counters and resets them
    public void flush() {
        // Example: three resumes and one stop give record(0, 3) and record(1, 1), reset both
        // counters to 0 and commit once; with both at 0 nothing is recorded or committed.
        boolean changed = false;

        int resumed = valueOrZero(getStoredCounts().primaryInt);

        if (resumed != 0) {
            getResumeStatus().record(0, resumed);
            getStoredCounts().primaryInt = 0;
            changed = true;
        }

        int stopped = valueOrZero(getStoredCounts().secondaryInt);

        if (stopped != 0) {
            getResumeStatus().record(1, stopped);
            getStoredCounts().secondaryInt = 0;
            changed = true;
        }

        if (changed) {
            dataHolder.commit();
        }
    }

    public void skipNextUpdate() {
        ignoreNextUpdate = true;
    }

    /**
     * Stored counters may be unset, and null counts as 0.
     */
    public static int valueOrZero(Integer value) {
        return value == null ? 0 : value;
    }
}
