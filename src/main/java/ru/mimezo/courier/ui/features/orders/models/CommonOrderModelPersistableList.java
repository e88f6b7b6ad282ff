/*
 * Stores a list of wrapped orders in a binary preference store: the write method saves the whole
 * list with writeList, and the read method replaces it with the list that readListPersistables
 * builds. Each element is one CommonOrderModelPersistable, which writes its own tag and fields.
 */
package ru.mimezo.courier.ui.features.orders.models;

import androidx.annotation.NonNull;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;

import lombok.Getter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class CommonOrderModelPersistableList implements Persistable {

    /**
     * Starts as an empty list, and the setter rejects null.
     */
    @Getter
    @NonNull
    public List<CommonOrderModelPersistable> orders = CollectionsKt.emptyList();

    public final void setOrders(@NonNull List<CommonOrderModelPersistable> orders) {
        Intrinsics.checkParameterIsNotNull(orders, "<set-?>");
        this.orders = orders;
    }

    @NonNull
    @Override
    public Persistable g() {
        return this;
    }

    @Override
    public void a(@NonNull PrimitiveWriter primitiveWriter) {
        Intrinsics.checkParameterIsNotNull(primitiveWriter, "dataOutput");
        PersistableExtensionsKt.writeList(primitiveWriter, orders);
    }


    @Override
    public void a(@NonNull PrefValueReader prefValueReader) {
        Intrinsics.checkParameterIsNotNull(prefValueReader, "dataInput");
        // Replaces the whole list rather than appending to it.
        orders = PersistableExtensionsKt.readListPersistables(prefValueReader, CommonOrderModelPersistable.class);
    }
}
