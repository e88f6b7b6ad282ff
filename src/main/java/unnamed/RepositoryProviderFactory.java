package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory<InfoPagesDependency1> {
  public final Provider<Repository> repositoryProvider6;

  public RepositoryProviderFactory(Provider<Repository> repositoryProvider6) {
    this.repositoryProvider6 = repositoryProvider6;
  }

  @Override
  public InfoPagesDependency1 get() {
    // Each get() pulls a new Repository from the provider and builds a fresh instance, with no
    // caching here.
    return newInstance(repositoryProvider6.get());
  }

  public static RepositoryProviderFactory create(Provider<Repository> repositoryProvider6) {
    return new RepositoryProviderFactory(repositoryProvider6);
  }

  /**
   * Lets callers build the dependency directly, without a provider.
   */
  public static InfoPagesDependency1 newInstance(Repository repositoryProvider6) {
    return new InfoPagesDependency1(repositoryProvider6);
  }
}
