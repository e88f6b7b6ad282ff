/*
 * Wraps the list parsed from the JSON orders key and persists it as one binary list, each element
 * going through OrderModel's own write and read.
 */
package ru.mimezo.courier.ui.features.orders.models;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class OrdersModel implements Persistable {

    @SerializedName("orders")
    public List<OrderModel> orders;

    public List<OrderModel> getOrders() {
        return orders;
    }

    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        PersistableExtensionsKt.writeList(primitiveWriter, orders);
    }

    /**
     * Assigns a freshly read list, replacing the previous one outright rather than merging with
     * it.
     */
    @Override
    public void a(PrefValueReader ps) {
        orders = PersistableExtensionsKt.readListPersistables(ps, OrderModel.class);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
