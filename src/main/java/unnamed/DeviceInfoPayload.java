package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoPayload {
    @w41("deviceType")
    public final String deviceType;

    @w41("deviceId")
    public final String deviceId;

    @w41("appInstallId")
    public final String appInstallId;

    @w41("appName")
    public final String appName;

    /**
     * All four values must be non-null. The fields are final and are set only here.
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
