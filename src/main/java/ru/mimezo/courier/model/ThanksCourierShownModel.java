/*
 * Persists the list of courier ids as an int list, and gives the model value semantics. toString,
 * hashCode and equals all depend only on that list.
 */
package ru.mimezo.courier.model;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class ThanksCourierShownModel implements Persistable {

    public List<Integer> courierIds;

    

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Replaces the list with the ints read back in the order they were written.
        this.courierIds = PersistableExtensionsKt.readListInts(input);
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        PersistableExtensionsKt.writeList(output, this.courierIds);
    }

    @Override
    public Persistable g() {
        return this;
    }

    public final List<Integer> getCourierIds() {
        return this.courierIds;
    }

    public ThanksCourierShownModel(List<Integer> courierIds) {
        
        Intrinsics.checkParameterIsNotNull(courierIds, "courierIds");
        this.courierIds = courierIds;
    }

    
    // default-argument constructor: bit 0 of the mask selects an empty list
    public ThanksCourierShownModel(List courierIds, int mask, DefaultConstructorMarker marker) {
        // The no-arg constructor passes mask 1, so the null argument is replaced by an empty list
        // before the checked constructor runs.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : courierIds);
    }

    public ThanksCourierShownModel() {
        this(null, 1, null);
    }

    @Override
    public String toString() {
        return "ThanksCourierShownModel(courierIds=" + this.courierIds + ")";
    }

    @Override
    public int hashCode() {
        List<Integer> ids = this.courierIds;
        // A null list hashes to 0. Otherwise the list's own hash is used, so equal lists give
        // equal hashes, as equals needs.
        return ids != null ? ids.hashCode() : 0;
    }

    

    

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise both must be this type with lists equal
        // under the null-safe areEqual, which compares lists in order: [1, 2] equals [1, 2] but
        // not [2, 1].
        if (this != o) {
            if (o instanceof ThanksCourierShownModel) {
                ThanksCourierShownModel model = (ThanksCourierShownModel)o;
                if (Intrinsics.areEqual(this.courierIds, model.courierIds)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
