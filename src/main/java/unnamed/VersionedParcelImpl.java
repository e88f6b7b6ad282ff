/*
 * Reads and writes versioned fields in an Android Parcel, framing each field as a size int, a
 * field id int and then its payload. Writers call startField and then the write methods; the next
 * startField first calls closeField, which backfills the size of the previous field. Readers call
 * seekToField, which hops over whole fields by their sizes until it reaches the requested id, then
 * use the read methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class VersionedParcelImpl extends VersionedParcel {
    public final SparseIntArray mIndexes;
    public final int mEnd;
    public final int mFrame;
    public final String mPrefix;
    public final Parcel mParcel;
    public int mCurrentField;
    public int mCurrentPosition;
    public int mNextPosition;

    public VersionedParcelImpl(Parcel sender) {
        // Starts at the parcel's current position, ends at its data size, and gets an empty prefix
        // and fresh caches.
        this(sender, sender.dataPosition(), sender.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelImpl(Parcel source, int initialFrame, int outerEnd, String outerPrefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.mIndexes = new SparseIntArray();
        this.mCurrentField = -1;
        this.mNextPosition = 0;
        this.mCurrentPosition = -1;
        this.mParcel = source;
        this.mFrame = initialFrame;
        this.mEnd = outerEnd;
        // No field has been read yet (mCurrentField is -1), and the scan for fields begins at the
        // frame.
        this.mNextPosition = this.mFrame;
        this.mPrefix = outerPrefix;
    }

    @Override
    public VersionedParcel createChild() {
        // The child reads from the current position up to the end of the current field, or up to
        // the parent's end if no field has been found yet; the caches are shared and the prefix
        // gains two spaces.
        return new VersionedParcelImpl(this.mParcel, this.mParcel.dataPosition(), this.mNextPosition == this.mFrame ? this.mEnd : this.mNextPosition, this.mPrefix + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true; writeBoolean writes 1 or 0.
        return this.mParcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int n = this.mParcel.readInt();
        // A negative length, which writeByteArray writes for null, gives back null.
        if (n < 0) {
            return null;
        }
        byte[] arrby = new byte[n];
        this.mParcel.readByteArray(arrby);
        return arrby;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }

    @Override
    public int readInt() {
        return this.mParcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.mParcel.readParcelable(VersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public String readString() {
        return this.mParcel.readString();
    }

    @Override
    public boolean seekToField(int field) {
        while (true) {
            // Past the end, the result depends on whether the last field seen is the one asked
            // for.
            if (this.mNextPosition >= this.mEnd) {
                return this.mCurrentField == field;
            }
            if (this.mCurrentField == field) {
                return true;
            }
            // Field ids are compared as decimal strings; once the current id sorts after the
            // requested one, the scan stops with false.
            if (String.valueOf(this.mCurrentField).compareTo(String.valueOf(field)) > 0) {
                return false;
            }
            // Jumps to the next header, reads its size and id, and moves mNextPosition on by size,
            // which includes the header. Example: a field at 100 with size 20 puts the next header
            // at 120.
            this.mParcel.setDataPosition(this.mNextPosition);
            int size = this.mParcel.readInt();
            this.mCurrentField = this.mParcel.readInt();
            this.mNextPosition += size;
        }
    }

    @Override
    public void startField(int fieldId) {
        this.closeField();
        this.mCurrentPosition = fieldId;
        // Records where this field's header starts so closeField can come back and write its size.
        this.mIndexes.put(this.mCurrentPosition, this.mParcel.dataPosition());
        // The zero holds the size slot until closeField overwrites it.
        this.writeInt(0);
        this.writeInt(this.mCurrentPosition);
    }

    @Override
    public void writeBoolean(boolean val) {
        this.mParcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] b) {
        if (b != null) {
            this.mParcel.writeInt(b.length);
            this.mParcel.writeByteArray(b);
            return;
        }
        this.mParcel.writeInt(-1);
    }

    @Override
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, this.mParcel, 0);
    }

    @Override
    public void writeInt(int val) {
        this.mParcel.writeInt(val);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        this.mParcel.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String s) {
        this.mParcel.writeString(s);
    }

    @Override
    public void closeField() {
        int position = this.mCurrentPosition;
        // Before any startField the position is -1, so there is nothing to close.
        if (position < 0) {
            return;
        }
        int length = this.mIndexes.get(position);
        int dataPosition = this.mParcel.dataPosition();
        this.mParcel.setDataPosition(length);
        // The size is the span from the header start to the current position. Example: a header at
        // 100 with 8 header bytes and 12 payload bytes leaves the position at 120, so 20 is
        // written at 100 and the position returns to 120.
        this.mParcel.writeInt(dataPosition - length);
        mParcel.setDataPosition(dataPosition);
    }
}
