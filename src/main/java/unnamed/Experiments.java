package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loaded A/B experiments (experiment name to its group), as handed to the metrica.
 */
public final class Experiments {
    public final Map<String, String> experiments;

    public Experiments(Map<String, String> experiments) {
        Intrinsics.checkParameterIsNotNull(experiments, "experiments");
        this.experiments = experiments;
    }

    public final Map<String, String> getExperiments() {
        return this.experiments;
    }

    @Override
    public String toString() {
        return this.experiments.toString();
    }
}
