/*
 * Rebuilds a Barcode.Email from a safe-parcel encoded parcel. It reads field headers until the
 * position returned by SafeParcelReader.b, stores field ids 2 to 5 as type, address, subject and
 * body, and hands any other id to SafeParcelReader.u. newArray returns a typed Barcode.Email
 * array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class EmailBarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        String address = null;
        String subject = null;
        String body = null;
        // Fields missing from the parcel keep these defaults, so a parcel with only field 3 gives
        // type 0 and a null subject and body.
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            int fieldId = SafeParcelReader.a(header);
            if (fieldId == 2) {
                type = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 3) {
                address = SafeParcelReader.e(parcel, header);
            } else if (fieldId == 4) {
                subject = SafeParcelReader.e(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.u(parcel, header);
            } else {
                body = SafeParcelReader.e(parcel, header);
            }
        }
        SafeParcelReader.h(parcel, end);
        return new Barcode.Email(type, address, subject, body);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode.Email[i];
    }
}
