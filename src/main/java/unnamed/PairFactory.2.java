package unnamed;

import kotlin.Pair;

public final class PairFactory {

    /**
     * Shorthand for a kotlin Pair, used to build analytics parameter maps.
     */
    public static final <A, B> Pair<A, B> pair(A first, B second) {
        return new Pair<>(first, second);
    }
}
