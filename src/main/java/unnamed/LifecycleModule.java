package unnamed;

import ru.yandex.protector.sdk.DependenciesFactory;
import ru.yandex.protector.sdk.lifecycle.LifecycleProvider;

/**
 * Provides the protector SDK's lifecycle entry from its dependency graph.
 */
public final class LifecycleModule {

    public final LifecycleProvider createLifecycleProvider(DependenciesFactory factory) {
        return factory.getLifecycleProvider();
    }
}
