/*
 * A measurement component on a host whose initialize reports false; loadCachedBytes first checks
 * initialization and then asks the host to verify its state.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzao;

public final class CachedBytesStore extends MeasurementComponent {

    public CachedBytesStore(MeasurementHost delegate) {
        super(delegate);
    }

    @Override
    public final boolean initialize() {
        return false;
    }

    public final byte[] loadCachedBytes(zzao browseResult, String string) {
        checkInitialized();
        this.host.verifyState();
        throw null;
    }

}
