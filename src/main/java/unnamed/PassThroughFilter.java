/*
 * Maps a token string to true when it is not the empty string; it transforms each value rather
 * than filtering. apply casts its input, so a non-String throws ClassCastException and a null
 * throws from the parameter check.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PassThroughFilter implements Function {

    public static final PassThroughFilter INSTANCE = new PassThroughFilter();

    public final boolean isNotEmpty(String token) {
        Intrinsics.checkParameterIsNotNull(token, "it");
        return !Intrinsics.areEqual(token, "");
    }

    @Override
    public Object apply(Object o) {
        return isNotEmpty((String) o);
    }
}
