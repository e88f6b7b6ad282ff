/*
 * Defines a converter that produces a value of T for a given reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter<T> {
  T create(Type type);
}
