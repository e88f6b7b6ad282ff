/*
 * Static helpers that read the current network type, battery state and screen interactivity from
 * Android system services. Each value is computed fresh on every call, and no state is kept
 * between calls.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import com.evernote.android.job.patched.internal.JobRequest;

/**
 * Methods for checking current device conditions
 */

public final class DeviceConditions {

    /**
     * @return the current {@link JobRequest.NetworkType}
     */
    public static JobRequest.NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo;

        try {
            // Any Throwable from the system service is caught here, not only runtime exceptions.
            networkInfo = manager.getActiveNetworkInfo();
        } catch (Throwable t) {
            // fall back to ANY when the active network can't be read
            return JobRequest.NetworkType.ANY;
        }

        // No active network, or one that is neither connected nor connecting, is reported as ANY.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return JobRequest.NetworkType.ANY;
        } else if (!ConnectivityManagerCompat.isActiveNetworkMetered(manager)) {
            return JobRequest.NetworkType.UNMETERED;
        } else {
            // A metered network maps to CONNECTED when roaming and to NOT_ROAMING otherwise.
            return networkInfo.isRoaming() ? JobRequest.NetworkType.CONNECTED : JobRequest.NetworkType.NOT_ROAMING;
        }
    }

    /**
     * @return the current charging status
     */
    @TargetApi(17)
    public static BatteryStatus getBatteryState(Context context) {
        // Registering a null receiver returns the sticky battery broadcast without subscribing to
        // it. When no such broadcast exists, the default status is returned.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent == null) {
            return BatteryStatus.DEFAULT;
        }

        // Level is divided by scale in float, so a level of 45 out of 100 gives 0.45.
        float level = (float) batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) /
                batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Are we charging / charged?
        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);

        // How are we charging?
        boolean isPlugged = status == BatteryManager.BATTERY_PLUGGED_AC
                || status == BatteryManager.BATTERY_PLUGGED_USB
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                status == BatteryManager.BATTERY_PLUGGED_WIRELESS);
        // isPlugged counts AC and USB on every API level and wireless only from API 17. Any other
        // EXTRA_PLUGGED value, including the default 0, means not plugged.
        return new BatteryStatus(isPlugged, level);
    }

    /**
     * @return whether the device is idle or not interactive (screen off before API 20)
     */
    public static boolean isScreenOff(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean interactive;
        // From API 23, a device in doze idle mode counts as not interactive even with the screen
        // on. API 20–22 use isInteractive and older levels use isScreenOn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            interactive = !pm.isDeviceIdleMode() && pm.isInteractive();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            interactive = pm.isInteractive();
        } else {
            interactive = pm.isScreenOn();
        }

        return !interactive;
    }

    /**
     * Always returns false.
     */
    public static boolean isDebugDisabled() {
        return false;
    }
}
