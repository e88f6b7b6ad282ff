// Stand-in for binaryprefs (not served): stored values as a type byte and their bytes; copies of read values.
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.HashSet;
import java.util.Set;

public final class Serializer {

    public static final byte TYPE_BOOLEAN = 1;
    public static final byte TYPE_INT = 2;
    public static final byte TYPE_LONG = 3;
    public static final byte TYPE_FLOAT = 4;
    public static final byte TYPE_STRING = 5;
    public static final byte TYPE_STRING_SET = 6;
    public static final byte TYPE_PERSISTABLE = 7;

    public final PersistableTypeRegistry registry;

    public Serializer(PersistableTypeRegistry registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public byte[] serialize(Object value) {
        ValueWriter writer = new ValueWriter();
        if (value instanceof Boolean) {
            writer.writeByte(TYPE_BOOLEAN);
            writer.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            writer.writeByte(TYPE_INT);
            writer.writeInt((Integer) value);
        } else if (value instanceof Long) {
            writer.writeByte(TYPE_LONG);
            writer.writeLong((Long) value);
        } else if (value instanceof Float) {
            writer.writeByte(TYPE_FLOAT);
            writer.writeFloat((Float) value);
        } else if (value instanceof String) {
            writer.writeByte(TYPE_STRING);
            writer.writeString((String) value);
        } else if (value instanceof Set) {
            Set<String> set = (Set<String>) value;
            writer.writeByte(TYPE_STRING_SET);
            writer.writeInt(set.size());
            for (String item : set) {
                writer.writeString(item);
            }
        } else if (value instanceof Persistable) {
            writer.writeByte(TYPE_PERSISTABLE);
            writer.writeBytes(writer.writePersistable((Persistable) value));
        } else {
            throw new IllegalArgumentException("Can't store " + value);
        }
        return writer.toByteArray();
    }

    public Object deserialize(String key, byte[] bytes) {
        ValueReader reader = new ValueReader(bytes, registry);
        byte type = reader.readByte();
        switch (type) {
            case TYPE_BOOLEAN:
                return reader.readBoolean();
            case TYPE_INT:
                return reader.readInt();
            case TYPE_LONG:
                return reader.readLong();
            case TYPE_FLOAT:
                return reader.readFloat();
            case TYPE_STRING:
                return reader.readString();
            case TYPE_STRING_SET:
                int size = reader.readInt();
                Set<String> set = new HashSet<>();
                for (int i = 0; i < size; i++) {
                    set.add(reader.readString());
                }
                return set;
            case TYPE_PERSISTABLE:
                return reader.deserialize(key, reader.readBytes());
            default:
                throw new IllegalStateException("Unknown value type " + type + " under " + key);
        }
    }

    /**
     * What a reader gets: a copy of a Persistable (its g()) or of a set, so that changing it
     * leaves the stored value as it is.
     */
    @SuppressWarnings("unchecked")
    public <T> T convert(T value) {
        if (value instanceof Persistable) {
            return (T) ((Persistable) value).g();
        }
        if (value instanceof Set) {
            return (T) new HashSet<>((Set<String>) value);
        }
        return value;
    }
}
