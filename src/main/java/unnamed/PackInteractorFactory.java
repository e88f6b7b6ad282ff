package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackInteractorFactory implements Factory<PackInteractor> {

    public final Provider<SourceDependency> sourceDependencyProvider;

    public final Provider<Dependency> dependencyProvider;

    public PackInteractorFactory(Provider<SourceDependency> sourceDependencyProvider,
            Provider<Dependency> dependencyProvider) {
        this.sourceDependencyProvider = sourceDependencyProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static PackInteractorFactory create(Provider<SourceDependency> sourceDependencyProvider,
            Provider<Dependency> dependencyProvider) {
        return new PackInteractorFactory(sourceDependencyProvider, dependencyProvider);
    }

    /**
     * Builds one without providers, taking arguments in the same order get() uses.
     */
    public static PackInteractor newInstance(SourceDependency sourceDependency, Dependency dependency) {
        return new PackInteractor(sourceDependency, dependency);
    }

    @Override
    public PackInteractor get() {
        // Every call builds a new PackInteractor from fresh get() calls on both providers.
        return newInstance(sourceDependencyProvider.get(), dependencyProvider.get());
    }
}
