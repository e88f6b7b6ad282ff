/*
 * Supplies a new ShiftTimeFormatter on each get() call, with the Android Context pulled from the
 * injected provider at that moment rather than at construction.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextFactory2 implements Factory<ShiftTimeFormatter> {
    public final Provider<Context> context;

    public ContextFactory2(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public ShiftTimeFormatter get() {
        // Because the Context is looked up on every call, each request gets its own formatter.
        return newInstance(context.get());
    }

    public static ContextFactory2 create(Provider<Context> context) {
        return new ContextFactory2(context);
    }

    public static ShiftTimeFormatter newInstance(Context context) {
        return new ShiftTimeFormatter(context);
    }
}
