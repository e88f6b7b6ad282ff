/*
 * Dagger factory that builds a ContextHelper from a context: create wraps a context provider, and
 * newInstance builds straight from a ready context.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextHelperFactory implements Factory<ContextHelper> {

    public final Provider<Context> context;

    public ContextHelperFactory(Provider<Context> context) {
        this.context = context;
    }

    public static ContextHelperFactory create(Provider<Context> context) {
        return new ContextHelperFactory(context);
    }

    public static ContextHelper newInstance(Context context) {
        return new ContextHelper(context);
    }

    @Override
    public ContextHelper get() {
        // The provider is asked for a context on every call, so each get returns a new
        // ContextHelper.
        return newInstance(context.get());
    }
}
