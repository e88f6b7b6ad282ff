package unnamed;

import kotlin.Pair;
import io.reactivex.functions.BiFunction;
import kotlin.TuplesKt;

/**
 * Stateless, so the single shared instance serves every caller.
 */
public final class PairFactory implements BiFunction {

    static {
        PairFactory instance = new PairFactory();
        INSTANCE = instance;
    }

    @Override
    public final Pair apply(Object t, Object u) {
        return TuplesKt.to(t, u);
    }

    public static final PairFactory INSTANCE;

    /**
     * Shorthand for a kotlin Pair, used to build analytics parameter maps.
     */
    public static final <A, B> Pair<A, B> pair(A first, B second) {
        return new Pair<>(first, second);
    }
}
