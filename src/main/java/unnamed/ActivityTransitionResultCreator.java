/*
 * Rebuilds an ActivityTransitionResult from a SafeParcel-encoded Parcel. It walks the field
 * headers up to the object's end offset, keeps field 1 as a typed list of ActivityTransitionEvent
 * and skips every other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object's data, and the loop below reads
        // only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 never appears, the result is built with a null list rather than an empty one.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears more than once, the last occurrence replaces any earlier
                // list.
                arrayList = SafeParcelReader.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end, so a header that runs past the object's
        // bounds fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransitionResult(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionResult[i];
    }
}
