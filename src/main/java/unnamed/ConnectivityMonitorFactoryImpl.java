/*
 * Chooses a ConnectivityMonitor based on the ACCESS_NETWORK_STATE permission. When granted it
 * returns a broadcast-based monitor wired to the listener; otherwise it returns a no-op monitor,
 * so callers always get a non-null monitor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class ConnectivityMonitorFactoryImpl implements ConnectivityMonitorFactory {
    @Override
    public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener connectivityListener) {
        // Zero is PackageManager.PERMISSION_GRANTED, so any other result counts as missing.
        boolean granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        // The choice is logged only when debug logging is enabled for this tag.
        if (Log.isLoggable("ConnectivityMonitor", 3)) {
            Log.d("ConnectivityMonitor", granted ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor" : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }
        return granted ? new ConnectivityBroadcastMonitor(context, connectivityListener) : new NoopConnectivityMonitor();
    }
}
