package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Open shifts to take (or, with one item, the shift to swap to); id is the idempotency key.
 */
public final class CourierShiftSaveRequest {
    @SerializedName("id")
    public final String id;

    @SerializedName("items")
    public final List<FlatOpenedCourierShift> items;

    public CourierShiftSaveRequest(String id, List<FlatOpenedCourierShift> items) {
        this.id = id;
        this.items = items;
    }
}
