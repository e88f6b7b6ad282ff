package ru.mimezo.courier.ui.features.orders.models;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * Persisted record holding only the number of an order, and no other order data.
 */
public class RemovedOrder implements Persistable {

    public String orderNumber;

    public RemovedOrder(String orderNumber) {

        this.orderNumber = orderNumber;
    }

    @Override
    public void a(PrimitiveWriter ps) {
        ps.writeString(orderNumber);
    }

    @Override
    public void a(PrefValueReader ps) {
        orderNumber = ps.readString();
    }

    @Override
    public Persistable g() {
        return this;
    }

    /**
     * Leaves orderNumber null until a(PrefValueReader) fills it.
     */
    public RemovedOrder() {
    }
}
