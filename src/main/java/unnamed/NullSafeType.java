/*
 * Runtime-visible annotation for types and fields that names a class, with a nullSafe flag
 * defaulting to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NullSafeType {

    Class<?> value();

    boolean nullSafe() default true;
}
