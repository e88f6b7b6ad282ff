package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextProviderFactory implements Factory<ContextHolder> {
    public final Provider<Context> provider;

    public ContextProviderFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    @Override
    public ContextHolder get() {
        // Each get() resolves the Context provider again and wraps the result in a new
        // ContextHolder.
        return createInstance(this.provider.get());
    }

    public static ContextProviderFactory create(Provider<Context> provider) {
        return new ContextProviderFactory(provider);
    }

    /**
     * Static form for callers that already hold a Context and need no provider.
     */
    public static ContextHolder createInstance(Context context) {
        return new ContextHolder(context);
    }
}
