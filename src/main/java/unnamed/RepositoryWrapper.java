/*
 * Wrapper that rejects a null argument and forwards loadData to the repository's ping.
 */
package unnamed;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryWrapper {

    public final ProtectorContract repository;

    public RepositoryWrapper(ProtectorContract repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");

        this.repository = repository;
    }

    /**
     * The string goes to ping unchanged, and the Completable returned is the repository's own.
     */
    public final Completable loadData(String data) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        return this.repository.ping(data);
    }
}
