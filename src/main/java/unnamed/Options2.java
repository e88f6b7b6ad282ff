package unnamed;

import java.security.MessageDigest;

/**
 * A set of values keyed by {@link Option}; every value is included in the disk cache key.
 */
public final class Options2 implements Key {
    public final w4<Option<?>, Object> values = new ds<>();

    public void putAll(Options2 options) {
        values.a(options.values);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode depend only on values.
        if (o instanceof Options2) {
            Options2 other = (Options2) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    /**
     * Associates the {@link Option} with the given data.
     *
     * @param key  The {@link Option} to store the data under.
     * @param data The value to associate with the given {@link Option}.
     * @param <T>  The type that parameters of this option must match.
     * @return This object.
     */
    public <T> Options2 put(Option<T> key, T data) {
        values.put(key, data);
        return this;
    }

    /**
     * Retrieves the data associated with the given {@link Option} or the default passed
     * in from {@link Option#getDefaultValue()} if no value is provided.
     *
     * @param key The {@link Option} to use to retrieve the data.
     * @param <T> The type of the data.
     * @return {@code Null} if not data was provided and the {@link Option} does not provide
     * a default, or the data.
     */
    public <T> T get(Option<T> key) {
        // containsKey is checked first, so an explicitly stored null is returned as null rather
        // than replaced by the default.
        T value = values.containsKey(key) ? (T) values.get(key) : key.getDefaultValue();
        return value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries go into the digest in index order, and a MessageDigest result depends on the
        // order of its input.
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.c(i);
            Object value = values.e(i);
            Options2.updateEntry(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> void updateEntry(
            Option<T> key, Object value, MessageDigest messageDigest) {
        // This cast is unchecked. The generic signature of put keeps each value matched to its
        // option's type.
        key.update((T) value, messageDigest);
    }
}
