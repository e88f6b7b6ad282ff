/*
 * Abstract optional value exposing getOrNull and getValue. Its companion builds an instance from a
 * nullable value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Maybe<R> {

    /**
     * Creates a {@link Maybe} from a possibly null value.
     */
    public static final class Companion {
        public Companion() {
        }

        public final <T> Maybe<T> of(T value) {
            // Null yields the shared EmptyResult.INSTANCE, so every empty result is the same
            // object; any other value is wrapped in a new Some.
            return value == null ? EmptyResult.INSTANCE : new Some<>(value);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion EMPTY_FACTORY = new Companion(null);

    public Maybe() {
    }

    public Maybe(DefaultConstructorMarker marker) {
        this();
    }

    public abstract R getOrNull();

    public abstract R getValue();
}
