package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<PickedHelper> {
    public final Provider<Context> provider;

    public ContextProviderFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    @Override
    public PickedHelper get() {
        // Each get() resolves the Context provider again and wraps the result in a new
        // PickedHelper.
        return createInstance(this.provider.get());
    }

    public static ContextProviderFactory create(Provider<Context> provider) {
        return new ContextProviderFactory(provider);
    }

    /**
     * Static form for callers that already hold a Context and need no provider.
     */
    public static PickedHelper createInstance(Context context) {
        return new PickedHelper(context);
    }
}
