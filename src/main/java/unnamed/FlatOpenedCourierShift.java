/*
 * Immutable value holding one opened courier shift as Gson maps it from JSON: its id, start and
 * end strings, start point and location ids, and an optional guarantee. Construction rejects a
 * null for the four required strings, while equals, hashCode and toString cover all six fields, so
 * two shifts carrying the same data behave as the same key in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FlatOpenedCourierShift {
    @SerializedName("endsAt")
    public final String endsAt;
    @SerializedName("guarantee")
    public final FlatOpenedCourierShiftGuarantee guarantee;
    @SerializedName("id")
    public final String id;
    @SerializedName("startLocationId")
    public final String startLocationId;
    @SerializedName("startPointId")
    public final String startPointId;
    @SerializedName("startsAt")
    public final String startsAt;

    /**
     * Intrinsics.checkParameterIsNotNull throws on a null id, startsAt, endsAt or startPointId;
     * startLocationId and the guarantee are stored without a check and may be null.
     */
    public FlatOpenedCourierShift(String id, String startsAt, String endsAt, String startPointId, String startLocationId, FlatOpenedCourierShiftGuarantee flatOpenedCourierShiftGuarantee) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(startsAt, "startsAt");
        Intrinsics.checkParameterIsNotNull(endsAt, "endsAt");
        Intrinsics.checkParameterIsNotNull(startPointId, "startPointId");
        this.id = id;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.startPointId = startPointId;
        this.startLocationId = startLocationId;
        this.guarantee = flatOpenedCourierShiftGuarantee;
    }

    public final String getEndsAt() {
        return this.endsAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStartPointId() {
        return this.startPointId;
    }

    public final String getStartsAt() {
        return this.startsAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares all six fields in constructor order, using areEqual so that two null
            // startLocationId or guarantee values match.
            return (obj instanceof FlatOpenedCourierShift) && Intrinsics.areEqual(this.id, ((FlatOpenedCourierShift) obj).id) && Intrinsics.areEqual(this.startsAt, ((FlatOpenedCourierShift) obj).startsAt) && Intrinsics.areEqual(this.endsAt, ((FlatOpenedCourierShift) obj).endsAt) && Intrinsics.areEqual(this.startPointId, ((FlatOpenedCourierShift) obj).startPointId) && Intrinsics.areEqual(this.startLocationId, ((FlatOpenedCourierShift) obj).startLocationId) && Intrinsics.areEqual(this.guarantee, ((FlatOpenedCourierShift) obj).guarantee);
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int guaranteeHash = 0;
        // Each step adds a field's hash (0 when null) and multiplies by 31; the guarantee is added
        // last without a multiplier. For example, with every field null the result is 0.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String startsAt = this.startsAt;
        int withStartsAt = (withId + (startsAt != null ? startsAt.hashCode() : 0)) * 31;
        String endsAt = this.endsAt;
        int withEndsAt = (withStartsAt + (endsAt != null ? endsAt.hashCode() : 0)) * 31;
        String startPointId = this.startPointId;
        int withStartPointId = (withEndsAt + (startPointId != null ? startPointId.hashCode() : 0)) * 31;
        String startLocationId = this.startLocationId;
        int withStartLocationId = (withStartPointId + (startLocationId != null ? startLocationId.hashCode() : 0)) * 31;
        FlatOpenedCourierShiftGuarantee guarantee = this.guarantee;
        if (guarantee != null) {
            guaranteeHash = guarantee.hashCode();
        }
        return withStartLocationId + guaranteeHash;
    }

    public String toString() {
        // Prints each field by name, so a null optional field shows as the text null.
        return "FlatOpenedCourierShift(id=" + this.id + ", startsAt=" + this.startsAt + ", endsAt=" + this.endsAt
                + ", startPointId=" + this.startPointId + ", startLocationId=" + this.startLocationId
                + ", guarantee=" + this.guarantee + ")";
    }
}
