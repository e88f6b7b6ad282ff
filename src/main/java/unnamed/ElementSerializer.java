/*
 * Converts a value of type T into a SerializedElement, given its declared type and a serialization
 * context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ElementSerializer<T> {
   SerializedElement serialize(T src, Type type, SerializationContext context);
}
