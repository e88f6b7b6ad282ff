package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * R is the response type of the adapted Call, and T is the type that adapt returns.
 */
public interface CallAdapter<R, T>{
    abstract class Factory {
        /**
         * Returns a call adapter for the given return type.
         */
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                              Dependency retrofit);

        /**
         * Both helpers only delegate to ReflectionUtils, so subclasses can call them without
         * importing it.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return ReflectionUtils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return ReflectionUtils.getRawType(type);
        }
    }

    /** Returns the value type of this adapter. */
    Type responseType();

    /**
     * Adapts the given call.
     */
    T adapt(Call<R> call);
}
