/*
 * Holds a service, a callback and the details of one event so they can be handled later: run
 * passes the callback, origin, event name and internal flag, in that order, through the service's
 * chained calls.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteEventRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final zzw callback;
    public final boolean isInternal;
    public final String origin;
    public final String eventName;


    public DynamiteEventRunnable(AppMeasurementDynamiteService service, zzw callback, String origin, String eventName, boolean isInternal) {
        super();
        this.service = service;
        this.callback = callback;
        this.origin = origin;
        this.eventName = eventName;
        this.isInternal = isInternal;
    }

    @Override
    public final void run() {
        this.service.a.A().a(this.callback, this.origin, this.eventName, this.isInternal);
    }
}
