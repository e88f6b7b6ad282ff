/*
 * Dagger factory that builds a PackInteractor from a PackRepository and a PickerRepository. get
 * pulls a value from each provider and passes both to newInstance, so every call creates a new
 * PackInteractor with no caching here; newInstance also serves code that already holds both
 * dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackInteractorFactory implements Factory<PackInteractor> {

    public final Provider<PackRepository> sourceDependencyProvider;

    public final Provider<PickerRepository> dependencyProvider;

    public PackInteractorFactory(Provider<PackRepository> sourceDependencyProvider,
            Provider<PickerRepository> dependencyProvider) {
        this.sourceDependencyProvider = sourceDependencyProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static PackInteractorFactory create(Provider<PackRepository> sourceDependencyProvider,
            Provider<PickerRepository> dependencyProvider) {
        return new PackInteractorFactory(sourceDependencyProvider, dependencyProvider);
    }

    public static PackInteractor newInstance(PackRepository sourceDependency, PickerRepository dependency) {
        return new PackInteractor(sourceDependency, dependency);
    }

    @Override
    public PackInteractor get() {
        // Provider values go in the same order as the PackInteractor constructor's parameters.
        return newInstance(sourceDependencyProvider.get(), dependencyProvider.get());
    }
}
