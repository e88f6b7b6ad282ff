/*
 * Rebuilds an ExperimentTokens object from a parcel in the SafeParcelable layout. It reads the
 * object header to find where the object ends, then reads field headers in a loop. Each field id
 * from 2 to 9 is stored by its type, and any other id is skipped. Fields missing from the parcel
 * stay null when passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2String = null;
        byte[] field3Bytes = null;
        byte[][] field4Arrays = null;
        byte[][] field5Arrays = null;
        byte[][] field6Arrays = null;
        byte[][] field7Arrays = null;
        int[] field8Ints = null;
        byte[][] field9Arrays = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2String = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3Bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    field4Arrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 5:
                    field5Arrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 6:
                    field6Arrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 7:
                    field7Arrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    field8Ints = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 9:
                    field9Arrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                default:
                    // An unknown field is skipped by its encoded size, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that the loop stopped exactly at the end position taken from the
        // object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExperimentTokens(field2String, field3Bytes, field4Arrays, field5Arrays, field6Arrays, field7Arrays, field8Ints, field9Arrays);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with null entries, as the Parcelable.Creator
        // contract expects.
        return new ExperimentTokens[size];
    }
}
