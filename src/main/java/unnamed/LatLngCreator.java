/*
 * Rebuilds a LatLng from a SafeParcel-format parcel. The header gives the end offset of the
 * object. Field 2 is read as the latitude and field 3 as the longitude, and any other field is
 * skipped. A missing coordinate stays 0.0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < b) {
            int a = SafeParcelReader.readHeader(parcel);
            int a2 = SafeParcelReader.getFieldId(a);
            if (a2 == 2) {
                d = SafeParcelReader.readDouble(parcel, a);
            } else if (a2 != 3) {
                SafeParcelReader.skipUnknownField(parcel, a);
            } else {
                d2 = SafeParcelReader.readDouble(parcel, a);
            }
        }
        // Fails if reading did not stop exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, b);
        return new LatLng(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
