package unnamed;

/**
 * Each get() reads the provider again and asks the module anew. Nothing is cached here.
 */
public final class ProvidedDependencyFactory implements Factory<Repository> {
    public final ProvidersModule module;
    public final Provider<RepositoryConfig> provider;

    public ProvidedDependencyFactory(ProvidersModule module, Provider<RepositoryConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Repository get() {
        return provideDependency(module, provider.get());
    }

    public static ProvidedDependencyFactory create(ProvidersModule module, Provider<RepositoryConfig> provider) {
        return new ProvidedDependencyFactory(module, provider);
    }

    public static Repository provideDependency(ProvidersModule module, RepositoryConfig repositoryConfig) {
        // A null result from the module fails with an NPE carrying this message.
        return Preconditions.checkNotNull(module.provideRepository(repositoryConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

}
