package unnamed;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Static pages: from the server with the cached copy as fallback, or from the cache alone.
 */
public interface StaticPagesRepository {

    Single<List<StaticPage>> loadCachedPages();

    Single<List<StaticPage>> getStaticPages();

    Completable clearCache();
}
