/*
 * Builds a new ContextResource on each get call from a context and an integer resource id, both
 * pulled from providers. create is a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextIntFactory implements Factory<ContextResource> {
    public final Provider<Context> contextProvider;
    public final Provider<Integer> resourceIdProvider;

    public ContextIntFactory(Provider<Context> contextProvider, Provider<Integer> resourceIdProvider) {
        this.contextProvider = contextProvider;
        this.resourceIdProvider = resourceIdProvider;
    }

    @Override
    public ContextResource get() {
        // The Integer is unboxed here, so a null from the id provider throws.
        return new ContextResource(this.contextProvider.get(), this.resourceIdProvider.get().intValue());
    }

    public static ContextIntFactory create(Provider<Context> contextProvider, Provider<Integer> resourceIdProvider) {
        return new ContextIntFactory(contextProvider, resourceIdProvider);
    }
}
