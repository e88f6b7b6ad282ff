/*
 * Callable that makes sure the owner's manager is initialized and then reads from its data store,
 * keyed by the metadata's field a, returning whatever that read returns.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable2 implements Callable {
    public final MeasurementHelper owner;
    public final zzn appMetadata;

    public AppInstanceIdCallable2(MeasurementHelper owner, zzn appMetadata) {
        this.owner = owner;
        this.appMetadata = appMetadata;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementHelper.getManager(this.owner).ensureInitialized();
        return MeasurementHelper.getManager(this.owner).getDataStore().read(this.appMetadata.a);
    }
}
