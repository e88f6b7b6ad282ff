/*
 * Rebuilds a zzn object from a Parcel. It loops over header-tagged entries until the parcel
 * position reaches the bound read first, storing each known case number into its local. It then
 * passes all locals to the zzn constructor in case order. Numbers 1 and 20 have no branch, so,
 * like any other unknown number, they go to the default branch and change nothing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;

public final class UserPropertyParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int end = SafeParcelReader.b(parcel);
    // Locals keep these defaults when their number is absent: strings, the Boolean and the list
    // stay null, and numbers stay 0. Cases 9, 16 and 17 default to true, cases 10 and 18 to false,
    // and case 11 to -2147483648, which is Integer.MIN_VALUE held as a long.
    String field2 = null;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    // Declared out of order, but passed to the constructor between cases 14 and 16, matching its
    // case 15.
    int field15 = 0;
    long field6 = 0L;
    long field7 = 0L;
    String field8 = null;
    boolean field9 = true;
    boolean field10 = false;
    long field11 = -2147483648L;
    String field12 = null;
    long field13 = 0L;
    long field14 = 0L;
    boolean field16 = true;
    boolean field17 = true;
    boolean field18 = false;
    String field19 = null;
    // A boxed Boolean, unlike the primitive flags, so when case 21 is absent the constructor
    // receives null rather than true or false.
    Boolean field21 = null;
    long field22 = 0L;
    ArrayList<String> field23 = null;
    String field24 = null;
    while (parcel.dataPosition() < end) {
      final int header = SafeParcelReader.a(parcel);
      // A repeated case number overwrites the earlier value, so the last occurrence wins.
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
          field6 = SafeParcelReader.q(parcel, header);
          continue;
        }
        case 7: {
          field7 = SafeParcelReader.q(parcel, header);
          continue;
        }
        case 8: {
          field8 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 9: {
          field9 = SafeParcelReader.i(parcel, header);
          continue;
        }
        case 10: {
          field10 = SafeParcelReader.i(parcel, header);
          continue;
        }
        case 11: {
          field11 = SafeParcelReader.q(parcel, header);
          continue;
        }
        case 12: {
          field12 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 13: {
          field13 = SafeParcelReader.q(parcel, header);
          continue;
        }
        case 14: {
          field14 = SafeParcelReader.q(parcel, header);
          continue;
        }
        case 15: {
          field15 = SafeParcelReader.p(parcel, header);
          continue;
        }
        case 16: {
          field16 = SafeParcelReader.i(parcel, header);
          continue;
        }
        case 17: {
          field17 = SafeParcelReader.i(parcel, header);
          continue;
        }
        case 18: {
          field18 = SafeParcelReader.i(parcel, header);
          continue;
        }
        case 19: {
          field19 = SafeParcelReader.e(parcel, header);
          continue;
        }
        case 21: {
          field21 = SafeParcelReader.j(parcel, header);
          continue;
        }
        case 22: {
          field22 = SafeParcelReader.q(parcel, header);
          continue;
        }
        case 23: {
          field23 = SafeParcelReader.g(parcel, header);
          continue;
        }
        case 24: {
          field24 = SafeParcelReader.e(parcel, header);
          continue;
        }
      }
    }
    // Runs once after the loop and before the object is built.
    SafeParcelReader.h(parcel, end);
    return new zzn(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field21, field22, field23, field24);
  }
  
  @Override
  public final Object[] newArray(final int size) {
    // Per the Parcelable.Creator contract, returns a zzn array of the requested size with every
    // element null.
    return new zzn[size];
  }
}
