/*
 * Singleton Rx Function3 that combines three values into a Kotlin Triple: apply(a, b, c) gives (a,
 * b, c).
 */
package unnamed;

import io.reactivex.functions.Function3;
import kotlin.Triple;

public final class TripleFactory implements Function3 {

    static {
        TripleFactory instance = new TripleFactory();
        INSTANCE = instance;
    }

    @Override
    public final Triple apply(Object t, Object u, Object v) {
        return new Triple(t, u, v);
    }
    public static final TripleFactory INSTANCE;
}
