// Stand-in for binaryprefs (not served): writes primitives and Persistables into a byte array.
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ValueWriter implements PrimitiveWriter {

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final DataOutputStream out = new DataOutputStream(buffer);

    @Override
    public void writeBoolean(boolean booleanValue) {
        try {
            out.writeBoolean(booleanValue);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeByte(byte byteValue) {
        try {
            out.writeByte(byteValue);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeDouble(double doubleValue) {
        try {
            out.writeDouble(doubleValue);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeFloat(float floatValue) {
        try {
            out.writeFloat(floatValue);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeInt(int intValue) {
        try {
            out.writeInt(intValue);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeLong(long longValue) {
        try {
            out.writeLong(longValue);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null string is written as length -1.
     */
    @Override
    public void writeString(String stringValue) {
        writeBytes(stringValue == null ? null : stringValue.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void writeBytes(byte[] byteValue) {
        try {
            if (byteValue == null) {
                out.writeInt(-1);
                return;
            }
            out.writeInt(byteValue.length);
            out.write(byteValue);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The bytes of one Persistable on its own.
     */
    @Override
    public byte[] writePersistable(Persistable persistable) {
        ValueWriter writer = new ValueWriter();
        persistable.a(writer);
        return writer.toByteArray();
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }
}
