/*
 * Runnable that holds a service, a zzw payload, an event name and an origin. When run, it passes
 * the payload, name and origin to a call reached through the service.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventRunnable implements Runnable {
    public final zzw payload;
    public final String eventName;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    public ServiceEventRunnable(AppMeasurementDynamiteService service, zzw payload, String eventName, String origin) {
        this.service = service;
        this.payload = payload;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override
    public final void run() {
        this.service.a.A().a(this.payload, this.eventName, this.origin);
    }
}
