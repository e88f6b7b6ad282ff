/*
 * Dagger factory that turns an injected set of deeplink handlers into a DeeplinkHandlers object.
 * get asks the provider for the set on every call and passes it to newInstance, so each call
 * yields a new DeeplinkHandlers.
 */
package unnamed;

import java.util.Set;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeeplinkHandlersFactory implements Factory<DeeplinkHandlers> {
    public final Provider<Set<DeeplinkHandler>> setProvider;

    public DeeplinkHandlersFactory(Provider<Set<DeeplinkHandler>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public DeeplinkHandlers get() {
        return newInstance(this.setProvider.get());
    }

    public static DeeplinkHandlersFactory create(Provider<Set<DeeplinkHandler>> setProvider) {
        return new DeeplinkHandlersFactory(setProvider);
    }

    public static DeeplinkHandlers newInstance(Set<DeeplinkHandler> set) {
        return new DeeplinkHandlers(set);
    }
}
