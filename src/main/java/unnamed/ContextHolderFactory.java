/*
 * Builds a ContextHolder from a Context supplied by contextProvider; create and the constructor
 * are two equivalent ways to obtain the factory.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextHolderFactory implements Factory<ContextHolder> {
    public final Provider<Context> contextProvider;

    public ContextHolderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextHolderFactory create(Provider<Context> contextProvider) {
        return new ContextHolderFactory(contextProvider);
    }

    public static ContextHolder newInstance(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get() {
        // Asks the provider for a Context on every call and wraps it in a new ContextHolder, so
        // nothing is cached here.
        return newInstance(contextProvider.get());
    }
}
