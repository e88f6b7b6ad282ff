/*
 * Static helpers for the location permission. Only fine location counts as granted, though both
 * fine and coarse are asked for. The answer to a request reaches the activity's callback with
 * LOCATION_PERMISSION_REQUEST_CODE, which the activity must match to know the result is for this
 * request.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * The location permission: whether it is granted, asking for it (the answer comes to the
 * activity's onRequestPermissionsResult), and whether the system wants a rationale shown.
 */
public final class LocationPermissionHelper {
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 5001;

    private LocationPermissionHelper() {
    }

    public static boolean hasLocationPermission(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestLocationPermission(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The call returns at once, and the grant results come later in the activity callback, in
        // the same order as this array: fine first, then coarse.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    public static boolean shouldShowRationale(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
