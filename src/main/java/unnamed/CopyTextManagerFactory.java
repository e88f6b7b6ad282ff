/*
 * Supplies CopyTextManager to the dependency graph: get reads a Context from the held provider and
 * passes it through newInstance to the constructor, so the provider is asked once per get.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CopyTextManager on every get().
 */
public final class CopyTextManagerFactory implements Factory<CopyTextManager> {
    public final Provider<Context> contextProvider;

    public CopyTextManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CopyTextManagerFactory create(Provider<Context> contextProvider) {
        return new CopyTextManagerFactory(contextProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static CopyTextManager newInstance(Context context) {
        return new CopyTextManager(context);
    }

    @Override
    public CopyTextManager get() {
        // Each call takes a fresh Context from the provider, so each manager gets whatever the
        // provider yields at that moment.
        return newInstance(this.contextProvider.get());
    }
}
