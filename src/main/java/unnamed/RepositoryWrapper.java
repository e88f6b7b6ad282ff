package unnamed;

/**
 * Thin pass-through to the repository's load for a single string.
 */
public final class RepositoryWrapper {

    public final ProtectorContract repository;

    public RepositoryWrapper(ProtectorContract repository) {
        Intrinsics.b(repository, "repository");

        this.repository = repository;
    }

    public final Completable loadData(String data) {
        Intrinsics.b(data, "data");

        return this.repository.load(data);
    }
}
