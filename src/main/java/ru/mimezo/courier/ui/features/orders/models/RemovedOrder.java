/*
 * Records one order by its number alone and persists it as a single string; equality and hashing
 * rest on that number only.
 */
package ru.mimezo.courier.ui.features.orders.models;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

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
     * Two records are equal when they name the same order, so a stored record can be found by a
     * new one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RemovedOrder && java.util.Objects.equals(orderNumber, ((RemovedOrder) other).orderNumber);
    }

    @Override
    public int hashCode() {
        // A null number hashes to 0, matching equals, which treats two null numbers as equal
        // through Objects.equals.
        return orderNumber != null ? orderNumber.hashCode() : 0;
    }

    /**
     * Leaves orderNumber null until it is assigned or read in by a(PrefValueReader).
     */
    public RemovedOrder() {
    }
}
