/*
 * Reads and writes values through a PrimitiveWriter and a PrefValueReader: single Persistable
 * objects, nullable ones replaced by a default, and lists written as an int count followed by the
 * elements. Each read helper must be paired with the write that produced the data, because
 * writeList records no element type. Readers create objects through the class's no-argument
 * constructor and hand the reader to the object's a method. Failures during reading escape
 * unchanged through sneakyThrow.
 */
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PersistableExtensionsKt {
    public static final void writePersistable(PrimitiveWriter primitiveWriter, Persistable persistable) {
        Intrinsics.checkParameterIsNotNull(primitiveWriter, "$this$writePersistable");
        Intrinsics.checkParameterIsNotNull(persistable, "persistable");
        // Hands the writer to the persistable's a method; what goes into the stream is decided
        // there.
        persistable.a(primitiveWriter);
    }

    public static final <T extends Persistable> T readPersistable(PrefValueReader prefValueReader, Class<T> clazz) {
        try {
            Intrinsics.checkParameterIsNotNull(prefValueReader, "$this$readPersistable");
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            // Class.newInstance needs an accessible no-argument constructor; the fresh instance is
            // given the reader through a before it is returned.
            Object newInstance = clazz.newInstance();
            Intrinsics.checkExpressionValueIsNotNull(newInstance, "clazz.newInstance()");
            Persistable persistable = (Persistable) newInstance;
            persistable.a(prefValueReader);
            return (T) persistable;
        } catch (Throwable thrown) {
            // Any failure, including the checked exceptions of newInstance and errors raised
            // inside a, is rethrown unchanged; the outer throw is never reached, because
            // sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    public static final void writeNullablePersistable(PrimitiveWriter primitiveWriter, Persistable persistable, Persistable defaultValue) {
        Intrinsics.checkParameterIsNotNull(primitiveWriter, "$this$writeNullablePersistable");
        Intrinsics.checkParameterIsNotNull(defaultValue, "default");
        // A null value is replaced by the default, so the stream always holds one entry, which
        // readNullablePersistable maps back to null.
        if (persistable == null) {
            persistable = defaultValue;
        }
        persistable.a(primitiveWriter);
    }

    public static final <T extends Persistable> T readNullablePersistable(PrefValueReader prefValueReader, Class<T> clazz, Persistable defaultValue) {
        try {
            Intrinsics.checkParameterIsNotNull(prefValueReader, "$this$readNullablePersistable");
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            Intrinsics.checkParameterIsNotNull(defaultValue, "default");
            Object newInstance = clazz.newInstance();
            Intrinsics.checkExpressionValueIsNotNull(newInstance, "clazz.newInstance()");
            Persistable instance = (Persistable) newInstance;
            instance.a(prefValueReader);
            T result = (T) instance;
            // Equality goes through the Persistable's equals, so a stored value that equals the
            // default also comes back as null.
            if (Intrinsics.areEqual(instance, defaultValue)) {
                return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final List<String> readListStrings(PrefValueReader prefValueReader) {
        Intrinsics.checkParameterIsNotNull(prefValueReader, "$this$readListStrings");
        ArrayList<String> arrayList = new ArrayList<>();
        // The count comes first, as writeList emits it; a zero or negative count yields an empty
        // list without reading further.
        int readInt = prefValueReader.readInt();
        if (readInt > 0) {
            for (int i = 0; i < readInt; i++) {
                arrayList.add(prefValueReader.readString());
            }
        }
        return arrayList;
    }

    /**
     * Writes the number of elements of a supported type first, then each such element by its
     * runtime type; other elements, null included, are left out. The reader must know the
     * element type, e.g. readListInts for Integer lists.
     */
    public static final <T> void writeList(PrimitiveWriter primitiveWriter, List<? extends T> list) {
        Intrinsics.checkParameterIsNotNull(primitiveWriter, "$this$writeList");
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Two passes keep the written count equal to what the second loop writes, so the list must
        // not change between them.
        int count = 0;
        for (T item : list) {
            if (item instanceof Integer || item instanceof Long || item instanceof Float || item instanceof Double
                    || item instanceof Byte || item instanceof byte[] || item instanceof String
                    || item instanceof Boolean || item instanceof Persistable) {
                count++;
            }
        }
        primitiveWriter.writeInt(count);
        for (T item : list) {
            if (item instanceof Integer) {
                primitiveWriter.writeInt(((Number) item).intValue());
            } else if (item instanceof Long) {
                primitiveWriter.writeLong(((Number) item).longValue());
            } else if (item instanceof Float) {
                primitiveWriter.writeFloat(((Number) item).floatValue());
            } else if (item instanceof Double) {
                primitiveWriter.writeDouble(((Number) item).doubleValue());
            } else if (item instanceof Byte) {
                primitiveWriter.writeByte(((Number) item).byteValue());
            } else if (item instanceof byte[]) {
                primitiveWriter.writeBytes((byte[]) item);
            } else if (item instanceof String) {
                primitiveWriter.writeString((String) item);
            } else if (item instanceof Boolean) {
                primitiveWriter.writeBoolean(((Boolean) item).booleanValue());
            } else if (item instanceof Persistable) {
                writePersistable(primitiveWriter, (Persistable) item);
            }
        }
    }

    public static final <T extends Persistable> List<T> readListPersistables(PrefValueReader prefValueReader, Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(prefValueReader, "$this$readListPersistables");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        ArrayList<T> arrayList = new ArrayList<>();
        int readInt = prefValueReader.readInt();
        if (readInt > 0) {
            for (int i = 0; i < readInt; i++) {
                // Each element is built by readPersistable, so a failure on one element ends the
                // whole read.
                arrayList.add(readPersistable(prefValueReader, clazz));
            }
        }
        return arrayList;
    }

    public static final List<Integer> readListInts(PrefValueReader prefValueReader) {
        Intrinsics.checkParameterIsNotNull(prefValueReader, "$this$readListInts");
        ArrayList<Integer> arrayList = new ArrayList<>();
        int readInt = prefValueReader.readInt();
        if (readInt > 0) {
            for (int i = 0; i < readInt; i++) {
                // Pairs with writeList over Integer elements: the count, then one int per element.
                arrayList.add(Integer.valueOf(prefValueReader.readInt()));
            }
        }
        return arrayList;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable is thrown as is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
