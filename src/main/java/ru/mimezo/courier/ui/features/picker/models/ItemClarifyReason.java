/*
 * Holds one item clarification reason: a key read from the JSON field "slug", its display text
 * from "text", and a default flag. Equality and hashCode use all three fields, so two reasons with
 * the same key but different text differ. It is Parcelable: writeToParcel writes key, text, then
 * the flag as an int, and the creator reads them back in that order.
 */
package ru.mimezo.courier.ui.features.picker.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ItemClarifyReason implements Parcelable {
    public static final Creator CREATOR = new ItemClarifyReasonCreator();
    public final boolean defaultReason;
    @SerializedName("slug")
    public final String key;
    @SerializedName("text")
    public final String text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ItemClarifyReason(keyReason=" + this.key + ", textReason=" + this.text + ", default=" + this.defaultReason + ")";
    }

    @Override
    public int hashCode() {
        String keyValue = this.key;
        int textHash = 0;
        // Each step multiplies by 31 and adds the next field; e.g. key "a" (hash 97), text "b"
        // (hash 98), default true gives (97*31 + 98)*31 + 1 = 96256.
        int keyHash = (keyValue != null ? keyValue.hashCode() : 0) * 31;
        String textValue = this.text;
        if (textValue != null) {
            textHash = textValue.hashCode();
        }
        int result = (keyHash + textHash) * 31;
        boolean isDefault = this.defaultReason;
        return result + (isDefault ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemClarifyReason) {
                ItemClarifyReason reason = (ItemClarifyReason) other;
                // Intrinsics.areEqual treats two nulls as equal and avoids calling equals on null.
                if (Intrinsics.areEqual(this.key, reason.key) && Intrinsics.areEqual(this.text, reason.text)) {
                    if (this.defaultReason == reason.defaultReason) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isDefault() {
        return this.defaultReason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order must match the read order in createFromParcel, or key and text swap.
        parcel.writeString(this.key);
        parcel.writeString(this.text);
        // The boolean goes out as 1 or 0 because it is written as an int.
        parcel.writeInt(this.defaultReason ? 1 : 0);
    }

    public ItemClarifyReason(String keyReason, String textReason, boolean isDefault) {
        // Both strings must be non-null or construction throws.
        Intrinsics.checkParameterIsNotNull(keyReason, "keyReason");
        Intrinsics.checkParameterIsNotNull(textReason, "textReason");
        this.key = keyReason;
        this.text = textReason;
        this.defaultReason = isDefault;
    }

    // Applies the default value (false) for isDefault when bit 4 of the mask is set.
    public ItemClarifyReason(String keyReason, String textReason, boolean isDefault, int mask, DefaultConstructorMarker marker) {
        this(keyReason, textReason, (mask & 4) != 0 ? false : isDefault);
    }

    public static final class ItemClarifyReasonCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Arguments are evaluated left to right, so the reads consume key, text, then flag,
            // matching writeToParcel.
            return new ItemClarifyReason(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ItemClarifyReason[size];
        }
    }
}
