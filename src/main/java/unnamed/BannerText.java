/*
 * Holds a slug and a text string, mapped to the JSON keys slug and text by Gson's SerializedName.
 * Instances compare and hash by both values, and either value may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BannerText {
    @SerializedName("slug")
    public String slug;
    @SerializedName("text")
    public String text;

    public final String getSlug() {
        return this.slug;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object that) {
        if(this == that) return true;
        if(!(that instanceof BannerText)) return false;

        BannerText thatText = (BannerText) that;

        if(!Intrinsics.areEqual(this.slug, thatText.slug)) return false;
        if(!Intrinsics.areEqual(this.text, thatText.text)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null counts as 0, and equals uses the same two fields, so equal objects hash alike. For
        // slug "a" (hash 97) and a null text, the result is 31 * 97 + 0 = 3007.
        int result = this.slug != null ? this.slug.hashCode() : 0;
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString(){
        return "BannerText(brandId=" + this.slug + ", text=" + this.text + ")";
    }


}
