/*
 * Serves zones to the location screens through RxJava Singles. getStartPoints answers from the
 * in-memory list when it holds one, and otherwise asks the API and stores the result on success.
 * The selection is read from SharedPreferences only when its Single is subscribed. It is written
 * back as a string set, which drops duplicates and order. clear resets both, so the next
 * getStartPoints goes to the server again.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The shift start points (delivery zones) and the ids of the ones the courier selected. The
 * points are loaded once from the server and kept in memory; the selected ids are stored in the
 * preferences, so the selection outlives the process.
 */
public final class ShiftLocationRepository {

    private static final String KEY_SELECTED_SHIFT_LOCATION_IDS = "KEY_SELECTED_SHIFT_LOCATION_IDS";

    public final CourierShiftApi requests;
    public final SharedPreferences preferences;
    public final SchedulerProvider schedulerProvider;

    /**
     * Null until the first load succeeds, and again after clear.
     */
    public List<Point> startPoints;

    public ShiftLocationRepository(CourierShiftApi requests, SharedPreferences preferences, SchedulerProvider schedulerProvider) {
        this.requests = requests;
        this.preferences = preferences;
        this.schedulerProvider = schedulerProvider;
    }

    public final Single<List<Point>> getStartPoints() {
        List<Point> cached = startPoints;
        if (cached != null) {
            return Single.just(cached);
        }
        // Each call made before the first answer arrives builds its own request, and the later
        // success overwrites the cached list.
        return requests.getDeliveryZones()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .map(new Function<DeliveryZonesResponse, List<Point>>() {
                    @Override
                    public List<Point> apply(DeliveryZonesResponse response) {
                        // A response with null data becomes an empty list. That empty list is
                        // cached as well, so it is not asked for again until clear.
                        List<Point> points = response.getData();
                        return points != null ? points : Collections.<Point>emptyList();
                    }
                })
                .doOnSuccess(new Consumer<List<Point>>() {
                    @Override
                    public void accept(List<Point> points) {
                        // This runs after observeOn, on the ui scheduler, so the cache is written
                        // on that thread.
                        startPoints = points;
                    }
                });
    }

    public final Single<List<String>> getSelectedShiftLocationIds() {
        return Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                // The set from getStringSet is copied into a new list, so callers may change the
                // result without touching the preferences. The list order follows the set's
                // iteration order, not the order that was saved.
                Set<String> ids = preferences.getStringSet(KEY_SELECTED_SHIFT_LOCATION_IDS, Collections.<String>emptySet());
                return new ArrayList<>(ids != null ? ids : Collections.<String>emptySet());
            }
        });
    }

    public final void saveSelectedShiftLocationIds(List<String> ids) {
        // apply writes in the background. An id that occurs twice in the list is stored once.
        preferences.edit().putStringSet(KEY_SELECTED_SHIFT_LOCATION_IDS, new HashSet<>(ids)).apply();
    }

    public final void clear() {
        startPoints = null;
        preferences.edit().remove(KEY_SELECTED_SHIFT_LOCATION_IDS).apply();
    }
}
