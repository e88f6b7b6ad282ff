/*
 * Rebuilds a Barcode.WiFi from a safe-parcel. It reads the object header to find where the object
 * ends, then reads field-tagged values up to that point and builds the WiFi from ssid, password
 * and encryption type. A field missing from the parcel stays null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class WiFiCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String ssid = null;
      String password = null;
      int encryptionType = 0;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Field ids 2, 3 and 4 map to ssid, password and encryptionType. Any other id is skipped,
         // so extra fields do not stop reading.
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               ssid = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               password = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               encryptionType = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
               break;
         }
      }

      // Checks that reading stopped exactly at the declared end, and fails otherwise.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Barcode.WiFi(ssid, password, encryptionType);
   }

   @Override
   public final Object[] newArray(int size) {
      // A typed array of the requested length, with every slot null.
      return new Barcode.WiFi[size];
   }
}
