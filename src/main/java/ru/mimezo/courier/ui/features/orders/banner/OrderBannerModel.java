/*
 * Holds one order banner: its text, a type string and whether it can be clicked, with Gson mapping
 * the fields from the JSON keys text, type and is_clickable. The three fields are written to a
 * binary preference store and read back in one fixed order, so the write and read methods must
 * change together. equals and hashCode both use all three fields.
 */
package ru.mimezo.courier.ui.features.orders.banner;

import androidx.annotation.NonNull;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class OrderBannerModel implements Persistable {

    /**
     * Both strings are rejected when null; the flag has no check.
     */
    public OrderBannerModel(@NonNull String alertText,
                            @NonNull String type,
                            boolean isClickable) {
        Intrinsics.checkParameterIsNotNull(alertText, "alertText");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.alertText = alertText;
        this.type = type;
        this.isClickable = isClickable;
    }

    @Getter
    @SerializedName("text")
    @NonNull
    public String alertText;

    @Getter
    @SerializedName("type")
    @NonNull
    public String type;

    @Getter
    @SerializedName("is_clickable")
    public boolean isClickable;

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    // ("", "" and false).
    public OrderBannerModel(String alertText, String type, boolean isClickable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : alertText, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? false : isClickable);
    }

    /**
     * Starts with two empty strings and false; the read method overwrites all three.
     */
    public OrderBannerModel() {
        this("", "", false);
    }

    @NonNull
    @Override
    public Persistable g() {
        return this;
    }

    @Override
    public void a(@NonNull PrimitiveWriter primitiveWriter) {
        // The order here is the stored layout: the text, then the type, then the flag.
        Intrinsics.checkParameterIsNotNull(primitiveWriter, "output");
        primitiveWriter.writeString(alertText);
        primitiveWriter.writeString(type);
        primitiveWriter.writeBoolean(isClickable);
    }

    @Override
    public void a(@NonNull PrefValueReader prefValueReader) {
        // Reads the three values in the order the write method put them, and rejects a string that
        // comes back null before storing it.
        Intrinsics.checkParameterIsNotNull(prefValueReader, "input");
        String text = prefValueReader.readString();
        Intrinsics.checkExpressionValueIsNotNull(text, "input.readString()");
        alertText = text;
        String type = prefValueReader.readString();
        Intrinsics.checkExpressionValueIsNotNull(type, "input.readString()");
        this.type = type;
        isClickable = prefValueReader.readBoolean();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderBannerModel)) return false;
        OrderBannerModel that = (OrderBannerModel) other;

        if (!Intrinsics.areEqual(alertText, that.alertText)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        return isClickable == that.isClickable;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (alertText hash * 31 + type hash) * 31, plus 1 when clickable or 0
        // when not, which covers the same fields equals compares.
        int result = alertText != null ? alertText.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (isClickable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderBannerModel(alertText=" + alertText + ", type=" + type + ", isClickable=" + isClickable + ")";
    }
}
