/*
 * Rebuilds a zzal from a SafeParcel-format parcel. Field 1 is read as a list of strings, field 2
 * as a PendingIntent, and field 3 as a string. Other fields are skipped. When a field is absent,
 * the list and the intent stay null and the string stays empty. The three values are then passed
 * to the zzal constructor in list, intent, string order.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzal;

import java.util.ArrayList;

public final class RemoveGeofencesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzal[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        ArrayList<String> arrayList = null;
        String str = "";
        while (parcel.dataPosition() < b) {
            int a = SafeParcelReader.readHeader(parcel);
            int a2 = SafeParcelReader.getFieldId(a);
            if (a2 == 1) {
                arrayList = SafeParcelReader.createStringList(parcel, a);
            } else if (a2 == 2) {
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, a, PendingIntent.CREATOR);
            } else if (a2 != 3) {
                SafeParcelReader.skipUnknownField(parcel, a);
            } else {
                str = SafeParcelReader.createString(parcel, a);
            }
        }
        // Fails if reading did not stop exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, b);
        return new zzal(arrayList, pendingIntent, str);
    }
}
