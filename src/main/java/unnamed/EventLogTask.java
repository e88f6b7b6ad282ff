/*
 * Captures every argument of one logEvent call and replays it on run, so the call can be handed to
 * another thread or queue and executed later with the same values.
 */
package unnamed;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final EventLogger logger;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean shouldNotify;
    public final boolean checkOrigin;
    public final boolean fromUser;
    public final String appId;

    public EventLogTask(EventLogger logger, String origin, String name, long timestamp, Bundle params, boolean shouldNotify, boolean checkOrigin, boolean fromUser, String appId) {
        this.logger = logger;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.shouldNotify = shouldNotify;
        this.checkOrigin = checkOrigin;
        this.fromUser = fromUser;
        this.appId = appId;
    }

    @Override
    public final void run() {
        // The Bundle is held by reference, not copied, so changes made to it after construction
        // are what gets logged.
        this.logger.logEvent(this.origin, this.name, this.timestamp, this.params, this.shouldNotify, this.checkOrigin, this.fromUser, this.appId);
    }
}
