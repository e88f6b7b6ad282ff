/*
 * Writer contract for serialising primitives, strings, raw bytes and Persistable objects.
 * writePersistable is the only method that returns a byte array.
 */
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

public interface PrimitiveWriter {

  void writeBoolean(boolean booleanValue);

  void writeByte(byte byteValue);

  void writeDouble(double doubleValue);

  void writeFloat(float floatValue);

  void writeInt(int intValue);

  void writeLong(long longValue);

  void writeString(String stringValue);

  void writeBytes(byte[] byteValue);

  byte[] writePersistable(Persistable persistable);
}
