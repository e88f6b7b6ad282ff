/*
 * Client builder whose a method always throws NoSuchMethodError, so no client is ever built
 * through it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class UnsupportedClientBuilder extends h30.a {
    @Override
    public final h30.f a(Context context, Looper looper, j80 settings, Object options, k30.b callbacks, k30.c failedListener) {
        throw new NoSuchMethodError();
    }
}
