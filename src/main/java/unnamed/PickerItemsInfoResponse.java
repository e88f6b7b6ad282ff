/*
 * Gson-mapped response wrapper holding one payload read from the JSON key "payload", with value
 * equality and hashing based on that payload.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItemsInfoResponse {
    @SerializedName("payload")
    public PickerInfoPayload payload;

    public final PickerInfoPayload getPayload() {
        return this.payload;
    }

    @Override
    public int hashCode() {
        PickerInfoPayload pickerInfoPayload = this.payload;
        // A null payload hashes to 0, and two responses with null payloads compare equal, since
        // Intrinsics.areEqual treats two nulls as equal.
        if (pickerInfoPayload != null) {
            return pickerInfoPayload.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PickerItemsInfoResponse) && Intrinsics.areEqual(this.payload, ((PickerItemsInfoResponse) other).payload);
        }
        return true;
    }

    @Override
    public String toString() {
        return "PickerItemsInfoResponse(payload=" + this.payload + ")";
    }
}
