/*
 * Rebuilds a Barcode.Phone from a parcel by reading fields up to an end position and then
 * constructing the object; newArray supplies typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class PhoneCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        int type = 0;
        String phoneNumber = null;
        // The loop runs while the data position is below the end value from SafeParcelReader.b.
        // When SafeParcelReader.a gives 2 for a header, type is filled, and 3 fills phoneNumber;
        // any other value goes to SafeParcelReader.u. Fields that are absent keep 0 and null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch(SafeParcelReader.a(header)) {
                case 2:
                    type = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    phoneNumber = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
            }
        }

        SafeParcelReader.h(parcel, end);
        return new Barcode.Phone(type, phoneNumber);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.Phone[size];
    }
}
