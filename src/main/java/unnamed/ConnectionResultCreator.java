/*
 * Rebuilds a ConnectionResult from a Parcel. It reads field headers until the parcel's data
 * position reaches the end value, stores fields 1 to 4 by their id, and then builds the result
 * from the collected values.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator<ConnectionResult> {
    @Override // android.os.Parcelable.Creator
    public final ConnectionResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        // Fields absent from the parcel keep these defaults: 0 for both codes and null for the
        // intent and the string.
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            int fieldId = SafeParcelReader.a(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 2) {
                statusCode = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.a(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                // Ids other than 1 to 4 go to SafeParcelReader.u and are not stored.
                SafeParcelReader.u(parcel, header);
            } else {
                str = SafeParcelReader.e(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, str);
    }

    @Override // android.os.Parcelable.Creator
    public final ConnectionResult[] newArray(int i) {
        // Entries start out null.
        return new ConnectionResult[i];
    }
}
