/*
 * Keeps one experiment map in step across the server, local storage and PickerExperiments.
 * loadExperiments fetches on the background scheduler, then on the UI scheduler saves the raw
 * response, converts it with toMap and pushes the map to PickerExperiments before emitting it.
 * loadExperimentFlags does the same from the stored response, with no network call. Both paths go
 * through toMap, so fresh and stored data give maps of the same shape.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.mimezo.courier.model.ab.ABPayload;
import ru.mimezo.courier.model.ab.ABResponse;
import ru.mimezo.courier.model.ab.Experiment;

/**
 * The courier's A/B experiments, as a map from experiment slug to variant slug: loaded from the
 * server, stored, and handed to PickerExperiments.
 */
public class AbInteractor {
    public final AbService abService;
    public final ma2 abStorage;
    public final PickerExperiments pickerExperiments;
    public final SchedulerProvider schedulerProvider;

    public AbInteractor(AbService abService, ma2 abStorage, PickerExperiments pickerExperiments, SchedulerProvider schedulerProvider) {
        this.abService = abService;
        this.abStorage = abStorage;
        this.pickerExperiments = pickerExperiments;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Loads the experiments from the server and stores them.
     */
    public Single<Map<String, String>> loadExperiments() {
        return abService.loadExperiments()
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.ui())
                .map(response -> {
                    // The raw response is saved before conversion, so a later loadExperimentFlags
                    // rebuilds the same map from storage.
                    abStorage.save(response);
                    Map<String, String> experiments = toMap(response);
                    pickerExperiments.setExperiments(experiments);
                    return experiments;
                });
    }

    /**
     * The stored experiments (empty before the first load).
     */
    public Single<Map<String, String>> loadExperimentFlags() {
        // fromCallable defers the storage read until subscription. No scheduler is set, so it runs
        // on the subscribing thread.
        return Single.fromCallable(() -> {
            Map<String, String> experiments = toMap(abStorage.load());
            pickerExperiments.setExperiments(experiments);
            return experiments;
        });
    }

    public void clear() {
        // Only storage is cleared; PickerExperiments keeps the map it was last given.
        abStorage.clear();
    }

    public static Map<String, String> toMap(ABResponse response) {
        Map<String, String> experiments = new LinkedHashMap<>();
        // A null response, payload or list yields an empty map rather than an error. An experiment
        // with no slug or no variant is skipped, but a variant whose own slug is null is stored
        // with a null value. A repeated slug overwrites the earlier value and keeps its first
        // position: [a→x, b→z, a→y] gives {a=y, b=z}.
        ABPayload payload = response != null ? response.getPayload() : null;
        List<Experiment> list = payload != null ? payload.getExperiments() : null;
        if (list != null) {
            for (Experiment experiment : list) {
                if (experiment.getSlug() != null && experiment.getVariant() != null) {
                    experiments.put(experiment.getSlug(), experiment.getVariant().getSlug());
                }
            }
        }
        return experiments;
    }
}
