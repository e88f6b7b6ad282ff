/*
 * Value object for an image URL and a resized URL pattern, filled by Gson under the JSON keys
 * shown and compared by both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {
    @SerializedName("url")
    public String url;
    @SerializedName("resized_url_pattern")
    public String resizedUrlPattern;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        // Both fields are compared null-safely, so two instances whose fields are both null are
        // equal.
        return this == o || ((o instanceof ImageInfo) && Intrinsics.areEqual(this.url, ((ImageInfo) o).url) && Intrinsics.areEqual(this.resizedUrlPattern, ((ImageInfo) o).resizedUrlPattern));
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; example: with both fields null the result is 0 * 31 + 0 = 0.
        int result = this.url != null ? this.url.hashCode() : 0;
        return (result * 31) + (this.resizedUrlPattern != null ? this.resizedUrlPattern.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("Image(url=").append(this.url).append(", resizedUrlPattern=");
        return builder.append(this.resizedUrlPattern).append(')').toString();
    }
}
