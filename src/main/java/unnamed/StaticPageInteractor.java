package unnamed;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * loadPages asks the server (falling back to the cache); getPages and getPage read the cache only,
 * so the drawer and the info list make no request of their own.
 */
public final class StaticPageInteractor {
    public final StaticPagesRepository repository;

    public StaticPageInteractor(StaticPagesRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Single<List<StaticPage>> loadPages() {
        return this.repository.getStaticPages();
    }

    public final Single<List<StaticPage>> getPages() {
        return this.repository.loadCachedPages();
    }

    /**
     * Completes empty when no cached page has this id.
     */
    public final Maybe<StaticPage> getPage(final int pageId) {
        return getPages().flatMapMaybe(new Function<List<StaticPage>, Maybe<StaticPage>>() {
            @Override
            public Maybe<StaticPage> apply(List<StaticPage> pages) {
                for (StaticPage page : pages) {
                    if (page.getId() == pageId) {
                        return Maybe.just(page);
                    }
                }
                return Maybe.empty();
            }
        });
    }

    public final io.reactivex.Completable clear() {
        return this.repository.clearCache();
    }
}
