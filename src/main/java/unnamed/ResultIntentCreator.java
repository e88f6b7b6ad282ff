/*
 * Rebuilds a zaa from a Parcel. It reads a version code, a result code and an Intent by case value
 * until the parcel position reaches the limit, then passes them to the constructor. newArray
 * supplies typed arrays.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class ResultIntentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        // These defaults (0, null, 0) are passed to the constructor when their case never appears.
        int versionCode = 0;
        Intent intent = null;
        int resultCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 1:
                    versionCode = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.a(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Case values other than 1 to 3 are handed to this call, and the loop goes on.
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // The constructor takes resultCode second and intent third, which is not the same as the
        // local declaration order.
        return new zaa(versionCode, resultCode, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
