/*
 * Holds a packing-finish record of three strings whose JSON keys come from the Gson
 * @SerializedName annotations, and compares records by value over all three fields. eatsId and
 * packDescription are required at construction, while pickerComment may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FinishPackingOperation {

    @SerializedName(value = "eats_id")
    public final String eatsId;

    @SerializedName(value = "pack_description")
    public final String packDescription;

    @SerializedName(value = "picker_comment")
    public final String pickerComment;

    public FinishPackingOperation(String eatsId, String packDescription, String pickerComment) {
        // Throws if a required argument is null, before any field is set; pickerComment has no
        // such check.
        Intrinsics.checkParameterIsNotNull(eatsId, "eatsId");
        Intrinsics.checkParameterIsNotNull(packDescription, "packDescription");
        this.eatsId = eatsId;
        this.packDescription = packDescription;
        this.pickerComment = pickerComment;
    }

    @Override
    public String toString() {
        return "FinishPackingOperation(eatsId=" + this.eatsId + ", packDescription=" + this.packDescription + ", pickerComment=" + this.pickerComment + ")";
    }

    @Override
    public int hashCode() {
        String eatsId = this.eatsId;
        // Combines the field hashes in order with factor 31, counting null as 0; for example,
        // hashes h1, h2 and h3 give (31*h1 + h2)*31 + h3.
        int result = eatsId != null ? eatsId.hashCode() : 0;
        String packDescription = this.packDescription;
        result = 31 * result + (packDescription != null ? packDescription.hashCode() : 0);
        String pickerComment = this.pickerComment;
        result = 31 * result + (pickerComment != null ? pickerComment.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true. Otherwise the object must be of this type and
        // each field must match, with null equal only to null.
        if (this != o) {
            if (o instanceof FinishPackingOperation) {
                FinishPackingOperation other = (FinishPackingOperation) o;
                if (Intrinsics.areEqual(this.eatsId, other.eatsId) && Intrinsics.areEqual(this.packDescription, other.packDescription) && Intrinsics.areEqual(this.pickerComment, other.pickerComment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
