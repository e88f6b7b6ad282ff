/*
 * Runs one measurement event on whatever thread executes it: the helper first processes the event
 * with its details, then the helper's handler is prepared and given the processed event.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzn;

public final class EventDispatchTask implements Runnable {
    public final zzao event;
    public final MeasurementHelper service;
    public final zzn details;

    public EventDispatchTask(MeasurementHelper measurementHelper, zzao event, zzn details) {
        this.service = measurementHelper;
        this.event = event;
        this.details = details;
    }

    @Override
    public final void run() {
        zzao processed;
        // The handler receives this returned event, not the original, so any change processEvent
        // makes reaches it.
        processed = this.service.processEvent(this.event, this.details);
        // prepare runs before handleEvent on every run, and the handler is fetched anew for each
        // of the two calls.
        MeasurementHelper.getHandler(this.service).prepare();
        MeasurementHelper.getHandler(this.service).handleEvent(processed, this.details);
    }
}
