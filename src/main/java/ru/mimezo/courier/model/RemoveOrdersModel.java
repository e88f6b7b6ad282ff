/*
 * Persists a list of RemovedOrder objects. The list is written with the shared list helper and
 * read back as RemovedOrder persistables.
 */
package ru.mimezo.courier.model;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.ui.features.orders.models.RemovedOrder;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class RemoveOrdersModel implements Persistable {

    /**
     * Starts as an empty ArrayList, so getOrders returns a non-null list until a caller or a read
     * sets null.
     */
    public List<? extends RemovedOrder> orders = new ArrayList<>();

    

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Replaces the whole list with what is read, not appending to it.
        this.orders = PersistableExtensionsKt.readListPersistables(input, RemovedOrder.class);
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        PersistableExtensionsKt.writeList(output, this.orders);
    }

    @Override
    public Persistable g() {
        return this;
    }

    public RemoveOrdersModel() {
    }

    public RemoveOrdersModel(List<? extends RemovedOrder> orders) {
        this();
        this.orders = orders;
    }

    public final List<RemovedOrder> getOrders() {
        // The cast only changes the wildcard type; the same list object is returned.
        return (List<RemovedOrder>) this.orders;
    }

    public final void setOrders(List<? extends RemovedOrder> orders) {
        this.orders = orders;
    }
}
