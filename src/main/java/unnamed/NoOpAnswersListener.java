/*
 * Session analytics strategy whose callbacks all do nothing.
 */
package unnamed;

import com.crashlytics.android.answers.SessionEvent;

import java.io.IOException;

public class NoOpAnswersListener implements SessionAnalyticsStrategy {
    @Override
    public boolean onFlush() throws IOException {
        // Returns false on every call and never throws.
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onCustom(SessionHandle sessionHandle, String value) {
    }

    @Override
    public void onSessionEvent(SessionEvent.Builder builder) {
    }
}
