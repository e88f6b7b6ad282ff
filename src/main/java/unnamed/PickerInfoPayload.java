/*
 * Wraps one list of PickerInfoItem, mapped from the picker_info_items JSON key, and delegates
 * equality and hashing to that list.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PickerInfoPayload {
    @SerializedName("picker_info_items")
    public List<PickerInfoItem> pickerInfoItems;

    public final List<PickerInfoItem> getPickerInfoItems() {
        return this.pickerInfoItems;
    }

    @Override
    public boolean equals(Object that) {
        if(this == that) return true;
        if(!(that instanceof PickerInfoPayload)) return false;

        PickerInfoPayload thatPayload = (PickerInfoPayload) that;

        if(!Intrinsics.areEqual(this.pickerInfoItems, thatPayload.pickerInfoItems)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, while an empty list hashes to 1 as List.hashCode defines; areEqual
        // keeps null and an empty list unequal.
        return this.pickerInfoItems != null ? this.pickerInfoItems.hashCode() : 0;
    }

    @Override
    public String toString(){
        return "Payload(pickerInfoItems=" + this.pickerInfoItems + ")";
    }


}
