/*
 * Gson-mapped wrapper for a cart confirmation reply whose only field is read from the JSON key
 * "payload". Equality, hashing and toString all go through that single payload.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CartConfirmationResponse {

    @SerializedName("payload")
    public CartConfirmationPayload payload;

    public final CartConfirmationPayload getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the result rests on Intrinsics.areEqual,
        // which counts two null payloads as equal.
        if (this != other) {
            if (other instanceof CartConfirmationResponse) {
                CartConfirmationResponse cartConfirmationResponse = (CartConfirmationResponse) other;
                if (Intrinsics.areEqual(payload, cartConfirmationResponse.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CartConfirmationPayload payload = this.payload;
        // A null payload hashes to 0, which matches two null-payload responses being equal.
        if (payload != null) {
            return payload.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CartConfirmationResponse(confirmationPayload=" + payload + ")";
    }
}
