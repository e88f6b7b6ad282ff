/*
 * Runs as a Callable that first calls ensureReady on the manager reached through the owning
 * delegate. It then queries that manager's store with the metadata's a value, the package name and
 * the origin, and returns the store's result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class AppMetadataFetchTask implements Callable {

    public final AppMeasurementDelegate2 owner;
    public final zzn appMetadata;
    public final String packageName;
    public final String origin;

    public AppMetadataFetchTask(AppMeasurementDelegate2 appMeasurementDelegate,
                         zzn appMetadata, String packageName, String origin) {
        this.owner = appMeasurementDelegate;
        this.appMetadata = appMetadata;
        this.packageName = packageName;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        // The readiness call comes before the store is fetched, so the query follows it on every
        // run.
        AppMeasurementDelegate2.getManager(owner).ensureReady();
        return AppMeasurementDelegate2.getManager(owner).getStore().query(this.appMetadata.a, this.packageName,
                this.origin);
    }
}
