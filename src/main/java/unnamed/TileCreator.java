/*
 * Rebuilds a maps Tile from a Parcel, reading width, height and data bytes by field id up to the
 * end position read first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.b(parcel);
    int height = 0;
    byte[] data = null;
    int width = 0;
    while (parcel.dataPosition() < end)  {
      int header = SafeParcelReader.a(parcel);
      switch (SafeParcelReader.a(header)) {
        default:
          SafeParcelReader.u(parcel, header);
          // Id 1 is not read here, so it falls to this branch like any unknown id. Fields that
          // never appear leave width and height at 0 and data null.
          break;
        case 2:
          width = SafeParcelReader.p(parcel, header);
          break;
        case 3:
          height = SafeParcelReader.p(parcel, header);
          break;
        case 4:
          data = SafeParcelReader.b(parcel, header);
          break;
      }
    }
    SafeParcelReader.h(parcel, end);
    return new Tile(width, height, data);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Tile[i];
  }
}
