package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Server answer that carries a payload and its meta side by side.
 */
public class BaseMapper<P, M> {
    @SerializedName("payload")
    private P payload;

    @SerializedName("meta")
    private M meta;

    public final P getPayload() {
        return this.payload;
    }

    public final M getMeta() {
        return this.meta;
    }
}
