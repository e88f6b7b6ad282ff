/*
 * Forwards activity lifecycle callbacks to an event logger and a background detector. Start,
 * resume, pause and stop each log a session event of the matching type, along with the activity.
 * Resume also asks the detector to cancel a background check, while pause asks it to schedule one.
 * Create, save-state and destroy do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.crashlytics.android.answers.SessionEvent;

public class ActivityLifecycleListener extends ActivityLifecycleManager.Callbacks {

    /**
     * Receives every START, RESUME, PAUSE and STOP event, logged before the detector is called in
     * the resume and pause callbacks.
     */
    public final EventLogger eventLogger;
    public final BackgroundDetector sessionMonitor;

    public ActivityLifecycleListener(EventLogger eventLogger, BackgroundDetector sessionMonitor) {
        this.eventLogger = eventLogger;
        this.sessionMonitor = sessionMonitor;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.eventLogger.logEvent(activity, SessionEvent.Type.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.eventLogger.logEvent(activity, SessionEvent.Type.RESUME);
        this.sessionMonitor.cancelBackgroundCheck();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.eventLogger.logEvent(activity, SessionEvent.Type.PAUSE);
        this.sessionMonitor.scheduleBackgroundCheck();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.eventLogger.logEvent(activity, SessionEvent.Type.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
