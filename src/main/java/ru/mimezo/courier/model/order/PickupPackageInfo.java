/*
 * Holds a pickup package description and picker comment, mapped by Gson and round-tripped through
 * a binary prefs stream as description then comment. The two-argument constructor rejects nulls
 * via Intrinsics, and both the masked and the no-argument constructors route through it. The
 * no-argument one passes mask 3, replacing both strings with empty defaults. equals, hashCode and
 * toString cover both fields.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class PickupPackageInfo implements Persistable {

    @SerializedName("packDescription")
    public String packDescription;
    @SerializedName("pickerComment")
    public String pickerComment;

    public final String getPackDescription() {
        return this.packDescription;
    }

    public final String getPickerComment() {
        return this.pickerComment;
    }

    public PickupPackageInfo(String packDescription, String pickerComment) {
        Intrinsics.checkParameterIsNotNull(packDescription, "packDescription");
        Intrinsics.checkParameterIsNotNull(pickerComment, "pickerComment");
        this.packDescription = packDescription;
        this.pickerComment = pickerComment;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public PickupPackageInfo(String packDescription, String pickerComment, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the description and bit 2 the comment; for example mask 2 keeps the given
        // description and blanks only the comment.
        this((mask & 1) != 0 ? "" : packDescription, (mask & 2) != 0 ? "" : pickerComment);
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Reads follow the writer's order; each value is null-checked after reading, so a null in
        // the stream throws instead of being stored.
        String packDescription = input.readString();
        Intrinsics.checkExpressionValueIsNotNull(packDescription, "input.readString()");
        this.packDescription = packDescription;
        String pickerComment = input.readString();
        Intrinsics.checkExpressionValueIsNotNull(pickerComment, "input.readString()");
        this.pickerComment = pickerComment;
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        output.writeString(this.packDescription);
        output.writeString(this.pickerComment);
    }

    public PickupPackageInfo() {
        this(null, null, 3, null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickupPackageInfo) {
                PickupPackageInfo info = (PickupPackageInfo)other;
                // Intrinsics.areEqual tolerates nulls, which matters when Gson assigns null from
                // JSON despite the constructor checks.
                if (Intrinsics.areEqual(this.packDescription, info.packDescription) && Intrinsics.areEqual(this.pickerComment, info.pickerComment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public Persistable g() {
        return this;
    }

    public int hashCode() {
        String packDescription = this.packDescription;
        // Example: description hash 3 and comment hash 4 give 3*31+4 = 97.
        int result = (packDescription != null ? packDescription.hashCode() : 0) * 31;
        String pickerComment = this.pickerComment;
        return result + (pickerComment != null ? pickerComment.hashCode() : 0);
    }

    public String toString() {
        return "PickupPackageInfo(packDescription=" + this.packDescription + ", pickerComment=" + this.pickerComment + ")";
    }

}
