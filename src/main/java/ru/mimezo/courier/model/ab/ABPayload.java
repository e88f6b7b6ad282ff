/*
 * Holds the experiment list, bound to the JSON key "experiments" through Gson annotations and also
 * stored through the Persistable contract. Its a(PrimitiveWriter) method writes the list with
 * writeList, and its a(PrefValueReader) method reads it back as Experiment elements. The
 * no-argument constructor yields an empty list, so a new instance can be filled by either the
 * reader or JSON binding. Equality, hashing and toString depend only on the list.
 */
package ru.mimezo.courier.model.ab;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class ABPayload implements Persistable {

    /**
     * Passes mask 1 so the list becomes an empty list; the null argument is never stored.
     */
    public ABPayload() {
        this(null, 1, null);
    }

    public ABPayload(List<Experiment> experiments) {
        Intrinsics.checkParameterIsNotNull(experiments, "experiments");
        this.experiments = experiments;
    }

    // Default-argument constructor: bit 1 of mask substitutes an empty list for experiments.
    public ABPayload(List<Experiment> experiments, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : experiments);
    }

    public final List<Experiment> getExperiments() {
        return experiments;
    }

    @SerializedName("experiments")
    public List<Experiment> experiments;

    @Override
    public Persistable g() {
        return this;
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        PersistableExtensionsKt.writeList(output, experiments);
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Replaces the whole list rather than adding to it, so the input must hold data produced
        // by the writer method above.
        experiments = PersistableExtensionsKt.readListPersistables(input, Experiment.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ABPayload) {
                ABPayload payload = (ABPayload) o;
                if (Intrinsics.areEqual(this.experiments, payload.experiments)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "ABPayload(experiments=" + this.experiments + ')';
    }

    @Override
    public int hashCode() {
        List<Experiment> experimentList = this.experiments;
        // The field is public and can be reassigned to null after construction, so a null list is
        // allowed here and hashes to 0.
        return experimentList != null ? experimentList.hashCode() : 0;
    }
}
