/*
 * Supplies StaticPageInteractor through Dagger's Factory interface. Each get pulls a
 * StaticPagesRepository from repositoryProvider6 and builds a new interactor around it, so two
 * gets yield two interactors. create wraps a provider, and newInstance builds from a repository
 * directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory<StaticPageInteractor> {
  public final Provider<StaticPagesRepository> repositoryProvider6;

  public RepositoryProviderFactory(Provider<StaticPagesRepository> repositoryProvider6) {
    this.repositoryProvider6 = repositoryProvider6;
  }

  @Override
  public StaticPageInteractor get() {
    return newInstance(repositoryProvider6.get());
  }

  public static RepositoryProviderFactory create(Provider<StaticPagesRepository> repositoryProvider6) {
    return new RepositoryProviderFactory(repositoryProvider6);
  }

  public static StaticPageInteractor newInstance(StaticPagesRepository repositoryProvider6) {
    return new StaticPageInteractor(repositoryProvider6);
  }
}
