/*
 * Reads the device's ANDROID_ID and the app's versionName through the given Context, and turns a
 * missing value into "" so that both getters return non-null strings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the push subscription tells the server about the device: its id and the app's version.
 */
public final class DeviceDataProvider {
    public final Context context;

    public DeviceDataProvider(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Lint flags reading ANDROID_ID as a hardware id; this annotation silences that check.
     */
    @SuppressLint("HardwareIds")
    public final String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public final String getAppVersion() {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
