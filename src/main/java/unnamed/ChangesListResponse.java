/*
 * Gson target for a JSON object whose "data" array becomes a list of ShiftChange. Equality and
 * hash depend only on that list.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChangesListResponse {
    @SerializedName("data")
    public List<ShiftChange> data;

    public final List<ShiftChange> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // A null list on both sides counts as equal.
            return (obj instanceof ChangesListResponse) && Intrinsics.areEqual(this.data, ((ChangesListResponse) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ShiftChange> list = this.data;
        if (list != null) {
            return list.hashCode();
        }
        // A missing list hashes to 0, so equal instances still agree.
        return 0;
    }

    @Override
    public String toString() {
        return "ChangesListResponse(data=" + this.data + ")";
    }
}
