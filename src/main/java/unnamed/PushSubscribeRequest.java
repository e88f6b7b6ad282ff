/*
 * Gson body of the push subscribe request, pairing the device info and the token under "device"
 * and "token".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PushSubscribeRequest {
    @SerializedName("device")
    public final DeviceInfoPayload device;

    @SerializedName("token")
    public final PushTokenPayload token;

    public PushSubscribeRequest(DeviceInfoPayload device, PushTokenPayload token) {
        this.device = device;
        this.token = token;
    }
}
