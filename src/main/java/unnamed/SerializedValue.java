/*
 * Pairs a Persistable with a serializer taken once from serializerFactory.e() at construction.
 * getValue returns the persistable's g() result, which BinaryPrefsEditor puts in its value cache.
 * serialize passes the persistable itself to the serializer.
 */
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

public final class SerializedValue implements he1 {


    public final Persistable persistable;

    public final yd1 serializer;

    public SerializedValue(Persistable persistable, pd1 serializerFactory) {
        this.persistable = persistable;
        serializer = serializerFactory.e();
    }

    @Override
    public Object getValue() {
        return this.persistable.g();
    }

    @Override
    public byte[] serialize() {
        return serializer.a(persistable);
    }
}
