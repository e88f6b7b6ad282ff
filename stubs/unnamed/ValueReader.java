// Stand-in for binaryprefs (not served): reads back what ValueWriter wrote.
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ValueReader implements PrefValueReader {

    public final DataInputStream in;
    public final PersistableTypeRegistry registry;

    public ValueReader(byte[] bytes, PersistableTypeRegistry registry) {
        this.in = new DataInputStream(new ByteArrayInputStream(bytes));
        this.registry = registry;
    }

    @Override
    public int readInt() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public long readLong() {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public float readFloat() {
        try {
            return in.readFloat();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean readBoolean() {
        try {
            return in.readBoolean();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte readByte() {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] readBytes() {
        try {
            int length = in.readInt();
            if (length < 0) {
                return null;
            }
            byte[] bytes = new byte[length];
            in.readFully(bytes);
            return bytes;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String readString() {
        byte[] bytes = readBytes();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public double readDouble() {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new instance of the class registered under key, filled from bytes.
     */
    @Override
    public Persistable deserialize(String key, byte[] bytes) {
        Class<? extends Persistable> type = registry.get(key);
        if (type == null) {
            throw new IllegalStateException("No Persistable registered for key " + key);
        }
        try {
            Persistable persistable = type.newInstance();
            persistable.a(new ValueReader(bytes, registry));
            return persistable;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
