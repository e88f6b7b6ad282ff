/*
 * Reads typed primitive and string values, and rebuilds a Persistable from a key and its raw
 * bytes.
 */
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

public interface PrefValueReader {

    int readInt();

    long readLong();

    float readFloat();

    boolean readBoolean();

    String readString();

    double readDouble();

    Persistable deserialize(String key, byte[] bytes);
}
