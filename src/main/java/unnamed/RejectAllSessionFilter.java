/*
 * Session event filter whose accept returns false for every event it is given.
 */
package unnamed;

import com.crashlytics.android.answers.SessionEvent;

public class RejectAllSessionFilter implements SessionEventFilter {
    @Override
    public boolean accept(SessionEvent sessionEvent) {
        return false;
    }
}
