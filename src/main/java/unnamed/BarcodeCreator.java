/*
 * Rebuilds a Barcode from a Parcel. createFromParcel reads one tagged value per loop pass into a
 * set of locals, then hands all sixteen of them to the Barcode constructor. newArray supplies
 * typed arrays of Barcode. Any local whose case never comes up keeps its starting value (0, null
 * or false) and is passed on unchanged.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop below runs while the parcel's data position stays under this value, and the
        // same value is passed to the check after the loop.
        int end = SafeParcelReader.b(parcel);
        int intValue = 0;
        int secondIntValue = 0;
        String stringValue = null;
        String secondStringValue = null;
        Point[] points = null;
        Barcode.Email email = null;
        Barcode.Phone phone = null;
        Barcode.Sms sms = null;
        Barcode.WiFi wiFi = null;
        Barcode.UrlBookmark urlBookmark = null;
        Barcode.GeoPoint geoPoint = null;
        Barcode.CalendarEvent calendarEvent = null;
        Barcode.ContactInfo contactInfo = null;
        Barcode.DriverLicense driverLicense = null;
        byte[] bytes = null;
        boolean flag = false;
        // Each pass reads one header, and a value derived from it picks which local the next read
        // fills. If the same case comes up twice, the later read overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 2:
                    intValue = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    stringValue = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    secondStringValue = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    secondIntValue = SafeParcelReader.p(parcel, header);
                    break;
                case 6:
                    // Arrays and nested objects are built with the CREATOR of their own type, so
                    // each nested Barcode part is decoded by its own class.
                    points = SafeParcelReader.b(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    email = SafeParcelReader.a(parcel, header, Barcode.Email.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.a(parcel, header, Barcode.Phone.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.a(parcel, header, Barcode.Sms.CREATOR);
                    break;
                case 10:
                    wiFi = SafeParcelReader.a(parcel, header, Barcode.WiFi.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.a(parcel, header, Barcode.UrlBookmark.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.a(parcel, header, Barcode.GeoPoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.a(parcel, header, Barcode.CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.a(parcel, header, Barcode.ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.a(parcel, header, Barcode.DriverLicense.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.b(parcel, header);
                    break;
                case 17:
                    flag = SafeParcelReader.i(parcel, header);
                    break;
                // Any case value outside 2 through 17 lands here, so unrecognised entries are
                // passed to this call instead of stopping the loop or failing the switch.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // Runs only after the loop has ended, with the same limit the loop used.
        SafeParcelReader.h(parcel, end);
        // The arguments follow the case order 2 through 17. For example, secondIntValue from case
        // 5 is the fourth argument, right after the two strings from cases 3 and 4.
        return new Barcode(intValue, stringValue, secondStringValue, secondIntValue, points, email, phone, sms, wiFi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense, bytes, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a Barcode array of the requested length, with every element null.
        return new Barcode[i];
    }
}
