/*
 * Rebuilds a Barcode.CalendarDateTime from a parcel of numbered fields. createFromParcel reads
 * field by field up to an end position and keeps each recognised value in a local. It builds the
 * object only after the loop, so the fields may come in any order. newArray supplies the typed
 * array that the Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class CalendarDateTimeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads until it
        // is reached.
        int end = SafeParcelReader.b(parcel);
        // A field missing from the parcel keeps its default here. A parcel that carries only
        // fields 2 and 9 yields month through seconds of 0 and isUtc false.
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // The numbers 2 to 9 map in order onto the constructor's arguments. Any other number
            // reaches the default branch and changes no local.
            switch (SafeParcelReader.a(header)) {
                case 2:
                    year = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    month = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    day = SafeParcelReader.p(parcel, header);
                    break;
                case 5:
                    hours = SafeParcelReader.p(parcel, header);
                    break;
                case 6:
                    minutes = SafeParcelReader.p(parcel, header);
                    break;
                case 7:
                    seconds = SafeParcelReader.p(parcel, header);
                    break;
                case 8:
                    isUtc = SafeParcelReader.i(parcel, header);
                    break;
                case 9:
                    rawValue = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new Barcode.CalendarDateTime(year, month, day, hours, minutes, seconds, isUtc, rawValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode.CalendarDateTime[i];
    }
}
