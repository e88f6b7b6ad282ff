/*
 * Supplies static pages from a remote service and falls back to a locally stored copy.
 * getStaticPages asks the server first; on success the stored pages are cleared and replaced with
 * the new list, and on any error the stored list is emitted instead. Each data model is then
 * mapped to a StaticPage on the ui scheduler. loadCachedPages reads only the stored copy, and
 * clearCache empties it on the io scheduler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.mimezo.courier.model.staticpage.StaticPageDataModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StaticPageRepository implements StaticPagesRepository {
    public final StaticPageMapper mapper;
    public final StaticPagePrefs prefs;
    public final SchedulerProvider schedulerProvider;
    public final StaticPageService service;

    public StaticPageRepository(StaticPageService staticPageService, StaticPagePrefs staticPagePrefs, StaticPageMapper staticPageDataMapper, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(staticPageService, "staticPageService");
        Intrinsics.checkParameterIsNotNull(staticPagePrefs, "staticPagePrefs");
        Intrinsics.checkParameterIsNotNull(staticPageDataMapper, "staticPageDataMapper");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.service = staticPageService;
        this.prefs = staticPagePrefs;
        this.mapper = staticPageDataMapper;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Single<List<StaticPage>> loadCachedPages() {
        // No schedulers are applied here, so the prefs read and the mapping run on whichever
        // thread subscribes.
        Single map = Single.fromCallable(new Callable<List<? extends StaticPageDataModel>>() {
            @Override
            public final List<? extends StaticPageDataModel> call() {
                StaticPagePrefs prefs;
                prefs = StaticPageRepository.this.prefs;
                return prefs.getStaticPages();
            }
        }).map(new Function<List<? extends StaticPageDataModel>, List<? extends StaticPage>>() {
            @Override
            public final List<StaticPage> apply(List<? extends StaticPageDataModel> staticPages) {
                StaticPageMapper staticPageMapper;
                Intrinsics.checkParameterIsNotNull(staticPages, "staticPages");
                // Presized to the cached list's length; the mapper turns each data model into one
                // StaticPage in the same order.
                List<StaticPage> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staticPages, 10));
                for (StaticPageDataModel item : staticPages) {
                    staticPageMapper = StaticPageRepository.this.mapper;
                    pages.add(staticPageMapper.map(item));
                }
                return pages;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "Single\n        .fromCall…)\n            }\n        }");
        return map;
    }

    // Loads the pages from the server, then replaces the cached copy with them
    public final Single<List<StaticPageDataModel>> getStaticPageFromServer() {
        // The service response is unwrapped to its page list, which is then cached and passed on
        // unchanged.
        Single flatMap = this.service.getStaticPages().map(StaticPagesExtractor.INSTANCE).flatMap(new Function<List<? extends StaticPageDataModel>, SingleSource<? extends List<? extends StaticPageDataModel>>>() {
            @Override
            public final Single<? extends List<? extends StaticPageDataModel>> apply(final List<? extends StaticPageDataModel> staticPages) {
                Intrinsics.checkParameterIsNotNull(staticPages, "staticPages");
                // Clearing runs before saving, so the stored copy is replaced, not added to;
                // clearCache switches to the ui scheduler, so the save in doOnComplete and the
                // emission after it happen there.
                return StaticPageRepository.this.clearCache().doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        StaticPagePrefs staticPagePrefs;
                        staticPagePrefs = StaticPageRepository.this.prefs;
                        List pagesToSave = staticPages;
                        Intrinsics.checkExpressionValueIsNotNull(pagesToSave, "staticPages");
                        staticPagePrefs.saveStaticPages(pagesToSave);
                    }
                }).andThen(Single.just(staticPages));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "staticPageService.getSta…t(staticPages))\n        }");
        return flatMap;
    }

    @Override
    public Single<List<StaticPage>> getStaticPages() {
        // Any error from the request, the unwrapping, the clear or the save is swallowed, and
        // whatever prefs hold at that moment is emitted.
        Single map = getStaticPageFromServer().onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<StaticPageDataModel>>>() {
            @Override
            public final Single<List<StaticPageDataModel>> apply(Throwable t) {
                StaticPagePrefs staticPagePrefs;
                Intrinsics.checkParameterIsNotNull(t, "t");
                staticPagePrefs = StaticPageRepository.this.prefs;
                return Single.just(staticPagePrefs.getStaticPages());
            }
        }).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui()).map(new Function<List<? extends StaticPageDataModel>, List<? extends StaticPage>>() {
            @Override
            public final List<StaticPage> apply(List<? extends StaticPageDataModel> staticPages) {
                StaticPageMapper staticPageMapper;
                Intrinsics.checkParameterIsNotNull(staticPages, "staticPages");
                List<StaticPage> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staticPages, 10));
                for (StaticPageDataModel item : staticPages) {
                    staticPageMapper = StaticPageRepository.this.mapper;
                    // A null element in the list fails the stream here with an exception.
                    Intrinsics.checkExpressionValueIsNotNull(item, "it");
                    pages.add(staticPageMapper.map(item));
                }
                return pages;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "getStaticPageFromServer(…)\n            }\n        }");
        return map;
    }

    @Override
    public Completable clearCache() {
        // The clear runs on io and completion is delivered on ui, so getStaticPageFromServer's
        // save and emission also run on ui.
        Completable observeOn = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                StaticPagePrefs staticPagePrefs;
                staticPagePrefs = StaticPageRepository.this.prefs;
                staticPagePrefs.clear();
            }
        }).subscribeOn(this.schedulerProvider.io()).observeOn(this.schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "Completable\n        .fro…n(schedulerProvider.ui())");
        return observeOn;
    }
}
