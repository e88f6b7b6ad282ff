/*
 * Tracks which courier ids have had their thanks shown, using the id list held by
 * ThanksCourierRepository. markCourierShown reads the list, appends one id and saves the result;
 * isCourierNotShown reads the same list and reports whether an id is absent. Errors from the
 * repository read pass through to the returned Completable or Single.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThanksCourierShownManager {
    public final ThanksCourierRepository thanksCourierRepository;

    public ThanksCourierShownManager(ThanksCourierRepository thanksCourierRepository) {
        Intrinsics.checkNotNullParameter(thanksCourierRepository, "thanksCourierRepository");
        this.thanksCourierRepository = thanksCourierRepository;
    }

    public final Completable markCourierShown(final int courierId) {
        // The save runs inside doOnSuccess, so it finishes before completion is signalled, and
        // ignoreElement then drops the list.
        Completable ignoreElement = this.thanksCourierRepository.get().map(CourierIdsExtractor.INSTANCE).doOnSuccess(new Consumer() {
            public final void accept(List<Integer> list) {
                ThanksCourierRepository repository = ThanksCourierShownManager.this.thanksCourierRepository;
                Intrinsics.checkNotNullExpressionValue(list, "courierIdsFromCache");
                // plus does not deduplicate, so marking the same id twice stores it twice; the
                // repository receives a new ArrayList, not the cached list.
                List updatedIds = CollectionsKt.plus(list, Integer.valueOf(courierId));
                repository.saveCourierIds(new ArrayList(updatedIds));
            }

            @Override
            public void accept(Object o) {
                accept((List) o);
            }
        }).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "thanksCourierRepository.…         .ignoreElement()");
        return ignoreElement;
    }

    public final Single<Boolean> isCourierNotShown(int courierId) {
        Single map = this.thanksCourierRepository.get().map(new CourierNotShownPredicate(courierId));
        Intrinsics.checkNotNullExpressionValue(map, "thanksCourierRepository.…Ids.contains(courierId) }");
        return map;
    }
}
