/*
 * Serializes a Persistable into a byte array. serialize resets a growable buffer, writes a header
 * byte and format version 1, and then hands this writer to the persistable. Each write method
 * encodes one value with its matching codec and appends the bytes through writeRaw. Byte arrays
 * and strings get an int length prefix, and null is written as -1. buffer and position are
 * instance state shared by all the write calls, and each serialize call starts them over.
 */
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

public final class BinaryWriter implements PrimitiveWriter {

    public final FlagCodec booleanSerializer;
    public final ByteCodec byteSerializer;
    public final ByteArrayCodec bytesSerializer;
    public final DoubleCodec doubleSerializer;
    public final FloatCodec floatSerializer;
    public final IntCodec intSerializer;
    public final LongCodec longSerializer;
    public final StringCodec stringSerializer;

    /**
     * Index of the next free byte in buffer, which is also the number of bytes written so far.
     */
    public int position = 0;
    public byte[] buffer = new byte[128];

    public BinaryWriter(FlagCodec booleanSerializer, ByteCodec byteSerializer, ByteArrayCodec bytesSerializer, CharCodec charSerializer,
                        DoubleCodec doubleSerializer, FloatCodec floatSerializer,
                        IntCodec intSerializer, LongCodec longSerializer, ShortCodec shortSerializer, StringCodec stringSerializer) {
        this.booleanSerializer = booleanSerializer;
        this.byteSerializer = byteSerializer;
        this.bytesSerializer = bytesSerializer;
        this.floatSerializer = floatSerializer;
        this.doubleSerializer = doubleSerializer;
        this.intSerializer = intSerializer;
        this.longSerializer = longSerializer;
        this.stringSerializer = stringSerializer;
    }

    @Override
    public byte[] serialize(Persistable persistable) {
        // Resetting here keeps bytes from an earlier serialize call out of this output.
        this.position = 0;
        this.buffer = new byte[128];

        // header byte, then format version
        writeRaw(new byte[]{-11});
        // The version goes through intSerializer, so its width on the wire is whatever that codec
        // produces.
        writeInt(1);
        persistable.a(this);
        return toByteArray();
    }

    @Override
    public void writeInt(int value) {
        byte[] bytes = intSerializer.encode(value);
        writeRaw(bytes);
    }

    @Override
    public void writeBoolean(boolean value) {
        byte[] bytes = booleanSerializer.encode(value);
        writeRaw(bytes);
    }

    @Override
    public void writeByte(byte value) {
        byte[] bytes = byteSerializer.encode(value);
        writeRaw(bytes);
    }

    @Override
    public void writeBytes(byte[] value) {
        if (value == null) {
            // A null array is written as length -1 with no payload, so a reader can tell it apart
            // from an empty array (length 0).
            writeInt(-1);
            return;
        }
        byte[] bytes = bytesSerializer.encode(value);
        // The length written is the encoded size minus the codec's prefixLength(). For example, 13
        // encoded bytes with a prefixLength of 3 write 10, followed by all 13 bytes.
        int sign = bytesSerializer.prefixLength();
        writeInt(bytes.length - sign);
        writeRaw(bytes);
    }

    @Override
    public void writeFloat(float value) {
        byte[] bytes = floatSerializer.encode(value);
        writeRaw(bytes);
    }

    @Override
    public void writeDouble(double value) {
        byte[] bytes = doubleSerializer.encode(value);
        writeRaw(bytes);
    }

    @Override
    public void writeLong(long value) {
        byte[] bytes = longSerializer.encode(value);
        writeRaw(bytes);
    }

    @Override
    public void writeString(String value) {
        if (value == null) {
            // Null strings use the same -1 marker as null byte arrays.
            writeInt(-1);
            return;
        }
        byte[] bytes = stringSerializer.encode(value);
        // Uses the same length rule as writeBytes: encoded length minus
        // stringSerializer.prefixLength().
        int sign = stringSerializer.prefixLength();
        writeInt(bytes.length - sign);
        writeRaw(bytes);
    }

    public final void writeRaw(byte[] bytes) {
        int length = bytes.length;
        ensureCapacity(length);
        System.arraycopy(bytes, 0, this.buffer, this.position, length);
        this.position += length;
    }

    public final void ensureCapacity(int addition) {
        // Grows once the write would reach the last byte slot. For example, with a 128-byte
        // buffer, position 120 and 7 new bytes, 127 >= 127 triggers growth.
        boolean needGrow = position + addition >= buffer.length - 1;
        if (needGrow) {
            grow(addition);
        }
    }

    public final void grow(int addition) {
        byte[] cpybuf = buffer;
        // The new size is (old length + addition + 128) * 2. For example, 128 + 7 + 128 = 263
        // gives 526 bytes. The old contents are copied to the same offsets, so position stays
        // valid.
        buffer = new byte[(cpybuf.length + addition + 128) * 2];
        System.arraycopy(cpybuf, 0, this.buffer, 0, cpybuf.length);
    }

    public final byte[] toByteArray() {
        // Copies only the first position bytes, which drops the spare capacity left by grow.
        byte[] bytes = new byte[position];
        System.arraycopy(buffer, 0, bytes, 0, bytes.length);
        return bytes;
    }
}
