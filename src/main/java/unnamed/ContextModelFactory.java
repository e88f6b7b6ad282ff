/*
 * Dagger factory that builds a ContextModel from a Context provider.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextModelFactory implements Factory<ContextModel> {
    public final Provider<Context> contextProvider;

    public ContextModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextModelFactory create(Provider<Context> contextProvider) {
        return new ContextModelFactory(contextProvider);
    }

    public static ContextModel newInstance(Context context) {
        return new ContextModel(context);
    }

    @Override
    public ContextModel get() {
        // Pulls a Context from the provider on every call and builds a new ContextModel each time;
        // nothing is cached here.
        return newInstance(this.contextProvider.get());
    }
}
