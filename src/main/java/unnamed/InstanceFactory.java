/*
 * Factory that returns the one object it was built with on every get, without creating anything.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceFactory<T> implements Factory<T> {
    public final T instance;

    static {
        new InstanceFactory<>(null);
    }

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> of(T instance) {
        // Rejects null with NullPointerException; the public constructor does no such check.
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
