/*
 * Dagger factory for RepositoryWrapper. Each get call pulls a ProtectorContract from the provider
 * and wraps it in a new RepositoryWrapper. The static create and createInstance build the factory
 * or the object without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JsEntityFactory implements Factory<RepositoryWrapper> {
    public final Provider<ProtectorContract> provider;

    public JsEntityFactory(Provider<ProtectorContract> provider) {
        this.provider = provider;
    }

    @Override
    public RepositoryWrapper get() {
        return createInstance(this.provider.get());
    }

    public static JsEntityFactory create(Provider<ProtectorContract> provider) {
        return new JsEntityFactory(provider);
    }

    public static RepositoryWrapper createInstance(ProtectorContract protectorContract) {
        return new RepositoryWrapper(protectorContract);
    }
}
