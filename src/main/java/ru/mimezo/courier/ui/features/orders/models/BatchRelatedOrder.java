/*
 * Describes one order inside a batch: its number, its status and its position, with Gson mapping
 * them from the JSON keys orderNr, status and positionInBatch. The class writes these fields to a
 * binary preference store and reads them back in the same order: number, then status, then the
 * position as an int. equals and hashCode cover all three fields, so two entries with the same
 * number but different positions are not equal.
 */
package ru.mimezo.courier.ui.features.orders.models;

import androidx.annotation.NonNull;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import lombok.Getter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class BatchRelatedOrder implements Persistable {

    /**
     * Rejects a null number or status; the position is taken as given, with no range check.
     */
    public BatchRelatedOrder(@NonNull String orderNumber,
                             @NonNull String status,
                             int positionInBatch) {
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.orderNumber = orderNumber;
        this.status = status;
        this.positionInBatch = positionInBatch;
    }

    @Getter
    @SerializedName("orderNr")
    @NonNull
    public String orderNumber;

    @Getter
    @SerializedName("status")
    @NonNull
    public String status;

    @Getter
    @SerializedName("positionInBatch")
    public int positionInBatch;

    /**
     * Defaults are two empty strings and position 0. The read method replaces them all.
     */
    // Default-argument constructor: each set bit in mask replaces that argument with its default
    // ("", "" and 0).
    public BatchRelatedOrder(String orderNumber, String status, int positionInBatch, int mask,
                             DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : orderNumber, (mask & 2) != 0 ? "" : status,
                (mask & 4) != 0 ? 0 : positionInBatch);
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public int getPositionInBatch() {
        return positionInBatch;
    }

    public BatchRelatedOrder() {
        this("", "", 0);
    }

    @NonNull
    @Override
    public Persistable g() {
        // Hands back this same instance.
        return this;
    }

    @Override
    public void a(@NonNull PrimitiveWriter primitiveWriter) {
        // The stored layout is the orderNumber string, then the status string, then the
        // positionInBatch int; the read method depends on this sequence.
        Intrinsics.checkParameterIsNotNull(primitiveWriter, "output");
        primitiveWriter.writeString(orderNumber);
        primitiveWriter.writeString(status);
        primitiveWriter.writeInt(positionInBatch);
    }

    @Override
    public void a(@NonNull PrefValueReader prefValueReader) {
        Intrinsics.checkParameterIsNotNull(prefValueReader, "input");
        // Each string is checked for null before it replaces the field; the int needs no check.
        String orderNumber = prefValueReader.readString();
        Intrinsics.checkExpressionValueIsNotNull(orderNumber, "input.readString()");
        this.orderNumber = orderNumber;

        String status = prefValueReader.readString();
        Intrinsics.checkExpressionValueIsNotNull(status, "input.readString()");
        this.status = status;

        this.positionInBatch = prefValueReader.readInt();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatchRelatedOrder)) return false;
        BatchRelatedOrder that = (BatchRelatedOrder) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // comparison does not fail on a null field.
        if (!Intrinsics.areEqual(orderNumber, that.orderNumber)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        return positionInBatch == that.positionInBatch;
    }

    @Override
    public int hashCode() {
        // For example, with positionInBatch 3 the result is (orderNumber hash * 31 + status hash)
        // * 31 + 3; the int is added directly rather than hashed.
        int result = orderNumber != null ? orderNumber.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + positionInBatch;
        return result;
    }

    @Override
    public String toString() {
        return "BatchRelatedOrder(orderNumber=" + orderNumber + ", status=" + status + ", positionInBatch="
                + positionInBatch + ")";
    }
}
