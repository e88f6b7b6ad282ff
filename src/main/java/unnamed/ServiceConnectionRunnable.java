/*
 * Deferred call that reports a disconnect of the given component to AppMeasurementService;
 * owner.service is read when run executes, not when the runnable is created.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceConnectionRunnable implements Runnable {
    public final OwnerHolder owner;
    public final ComponentName componentName;

    public ServiceConnectionRunnable(OwnerHolder owner, ComponentName componentName) {
        this.owner = owner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        AppMeasurementService.onServiceDisconnected(owner.service, componentName);
    }
}
