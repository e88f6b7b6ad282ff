/*
 * Rebuilds a Barcode.ContactInfo from a Parcel for Android's Parcelable machinery.
 * createFromParcel reads numbered fields in whatever order they arrive, holds each one in a local,
 * and then passes all seven to the ContactInfo constructor. newArray allocates a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeContactInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i with every slot null, as Parcelable.Creator requires.
        return new Barcode.ContactInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        Barcode.PersonName personName = null;
        String str = null;
        String str2 = null;
        Barcode.Phone[] phoneArr = null;
        Barcode.Email[] emailArr = null;
        String[] strArr = null;
        Barcode.Address[] addressArr = null;
        // Loops until the parcel position reaches end; any field absent from the parcel keeps its
        // null starting value in the constructed object.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Each case number fills one constructor argument: 2 the person name, 3 and 4 the two
            // strings, 5 the phones, 6 the emails, 7 the string array and 8 the addresses. Any
            // other number goes to the default branch.
            switch (SafeParcelReader.a(header)) {
                case 2:
                    personName = SafeParcelReader.a(parcel, header, Barcode.PersonName.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    phoneArr = SafeParcelReader.b(parcel, header, Barcode.Phone.CREATOR);
                    break;
                case 6:
                    emailArr = SafeParcelReader.b(parcel, header, Barcode.Email.CREATOR);
                    break;
                case 7:
                    strArr = SafeParcelReader.f(parcel, header);
                    break;
                case 8:
                    addressArr = SafeParcelReader.b(parcel, header, Barcode.Address.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new Barcode.ContactInfo(personName, str, str2, phoneArr, emailArr, strArr, addressArr);
    }
}
