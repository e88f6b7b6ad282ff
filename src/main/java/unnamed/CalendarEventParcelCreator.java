/*
 * Rebuilds a Barcode.CalendarEvent from a Parcel. It loops over header-tagged entries until the
 * parcel position reaches the bound read at the start, then passes the collected values to the
 * constructor in case order 2 through 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class CalendarEventParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int end = SafeParcelReader.b(parcel);
    // Every local starts null, so an entry whose case number never appears reaches the constructor
    // as null.
    String field2 = null;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    String field6 = null;
    Barcode.CalendarDateTime field7 = null;
    Barcode.CalendarDateTime field8 = null;
    while (parcel.dataPosition() < end) {
      final int header = SafeParcelReader.a(parcel);
      // Case numbers with no branch, such as 1 or 9, go to the default branch and leave every
      // local unchanged; a repeated number overwrites the earlier value, so the last occurrence
      // wins.
      switch (SafeParcelReader.a(header)) {
        default: {
          SafeParcelReader.u(parcel, header);
          continue;
        }
        case 2: {
          field2 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 3: {
          field3 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 4: {
          field4 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 5: {
          field5 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 6: {
          field6 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 7: {
          field7 = SafeParcelReader.a(parcel, header, Barcode.CalendarDateTime.CREATOR);
          continue;
        }
        case 8: {
          field8 = SafeParcelReader.a(parcel, header, Barcode.CalendarDateTime.CREATOR);
          continue;
        }
      }
    }
    // Runs once after the loop and before the object is built.
    SafeParcelReader.h(parcel, end);
    return new Barcode.CalendarEvent(field2, field3, field4, field5, field6, field7, field8);
  }
  
  @Override
  public final Object[] newArray(final int size) {
    // Per the Parcelable.Creator contract, returns a typed array of the requested size with every
    // element null.
    return new Barcode.CalendarEvent[size];
  }
}
