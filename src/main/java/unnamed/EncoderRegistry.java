package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds resource encoders in registration order and returns the first whose registered class is
 * the requested class or a supertype of it; both methods lock on the registry.
 */
public class EncoderRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> ResourceEncoder<T> getEncoder(Class<T> dataClass) {
        // Earlier entries win: after append(Object.class, a) and then append(String.class, b),
        // getEncoder(String.class) returns a. When nothing matches, the result is null.
        for (Entry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (ResourceEncoder<T>) entry.encoder;
            }
        }
        return null;
    }

    public synchronized <T> void append(Class<T> dataClass, ResourceEncoder<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public Entry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(Class<?> target) {
            return dataClass.isAssignableFrom(target);
        }
    }
}
