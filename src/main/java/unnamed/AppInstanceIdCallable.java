/*
 * Looks up the app info for the stored metadata through the service when called, and returns its
 * app instance id; when no info exists it logs a message on the monitor's log channel and returns
 * null instead of throwing.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AppMeasurementDelegate2 service;
    public final zzn appMetadata;

    public AppInstanceIdCallable(AppMeasurementDelegate2 service, zzn appMetadata) {
        this.service = service;
        this.appMetadata = appMetadata;
    }

    @Override
    public final Object call() throws Exception {
        AppInstanceInfo appInstanceIdInfo = service.getAppInfo(appMetadata);
        if (appInstanceIdInfo == null) {
            service.getMonitor().getLogChannel().log("App info was null when attempting to get app instance id");
            return null;
        }
        return appInstanceIdInfo.getAppInstanceId();
    }
}
