/*
 * Thin wrapper that forwards event logging and the enable switch to the measurement backend it
 * receives at construction. Each method is a single delegation with no checks of its own.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzag;

public class AnalyticsLogger {
    public final zzag logger;

    public AnalyticsLogger(zzag logger) {
        this.logger = logger;
    }

    public void logEvent(String eventType, String eventLabel, Bundle bundle) {
        logger.zza(eventType, eventLabel, bundle);
    }

    /**
     * Passes an arbitrary value where logEvent passes a Bundle, so Java overload resolution picks
     * a different zza overload.
     */
    public void logEventWithValue(String eventType, String eventLabel, Object o) {
        logger.zza(eventType, eventLabel, o);
    }

    public final void setEnabled(boolean enabled) {
        logger.zzb(enabled);
    }
}
