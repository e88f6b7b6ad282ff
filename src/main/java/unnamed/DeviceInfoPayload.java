/*
 * Immutable payload that Gson serialises, describing the device and the app installation as four
 * strings under JSON keys of the same names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DeviceInfoPayload {
    @SerializedName("deviceType")
    public final String deviceType;

    @SerializedName("deviceId")
    public final String deviceId;

    @SerializedName("appInstallId")
    public final String appInstallId;

    @SerializedName("appName")
    public final String appName;

    /**
     * The Kotlin intrinsics check each argument and throw on null before any field is set, so a
     * constructed instance never holds a null value.
     */
    public DeviceInfoPayload(String deviceType, String deviceId, String appInstallId, String appName) {
        Intrinsics.checkParameterIsNotNull(deviceType, "deviceType");
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(appInstallId, "appInstallId");
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.appInstallId = appInstallId;
        this.appName = appName;
    }

}
