/*
 * Describes an order's place in a batch: the related order, this order's position and an optional
 * banner, mapped by Gson and persisted to a binary prefs stream. The stream holds the banner
 * (nullable, with a default OrderBannerModel passed to both helpers), then the related order, then
 * the position as an int, and the reader follows that same sequence. The no-argument constructor
 * goes through the default-argument constructor with mask 7, so every field takes its default.
 * equals, hashCode and toString cover the three fields.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import ru.mimezo.courier.ui.features.orders.banner.OrderBannerModel;
import ru.mimezo.courier.ui.features.orders.models.BatchRelatedOrder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class OrderBatch implements Persistable {

    @SerializedName("relatedOrder")
    public BatchRelatedOrder relatedOrder;
    @SerializedName("positionInBatch")
    public int positionInBatch;
    @SerializedName("banner")
    public OrderBannerModel banner;

    public final BatchRelatedOrder getRelatedOrder() {
        return this.relatedOrder;
    }

    /**
     * Orders of the batch still to deliver: 2 while the related order is not delivered, else 1.
     */
    public final int getOrdersCount() {
        BatchRelatedOrder related = this.relatedOrder;
        // Calling equals on the literal means a null status counts as not delivered and yields 2
        // instead of throwing.
        return related != null && !"delivered".equals(related.getStatus()) ? 2 : 1;
    }

    public final int getPositionInBatch() {
        return this.positionInBatch;
    }

    public final OrderBannerModel getBanner() {
        return this.banner;
    }

    public OrderBatch(BatchRelatedOrder relatedOrder, int positionInBatch, OrderBannerModel banner) {
        // Rejects a null related order, so the masked constructor supplies a fresh
        // BatchRelatedOrder, built through its own mask-7 constructor, when bit 1 is set.
        Intrinsics.checkParameterIsNotNull(relatedOrder, "relatedOrder");
        this.relatedOrder = relatedOrder;
        this.positionInBatch = positionInBatch;
        this.banner = banner;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public OrderBatch(BatchRelatedOrder relatedOrder, int positionInBatch, OrderBannerModel banner, int mask, DefaultConstructorMarker marker) {
        // With mask 7 from the no-argument constructor, relatedOrder becomes a new
        // BatchRelatedOrder, position becomes 0 and banner becomes null.
        this((mask & 1) != 0 ? new BatchRelatedOrder(null, null, 0, 7, null) : relatedOrder,
                (mask & 2) != 0 ? 0 : positionInBatch,
                (mask & 4) != 0 ? null : banner);
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        this.banner = PersistableExtensionsKt.readNullablePersistable(input, OrderBannerModel.class, new OrderBannerModel(null, null, false, 7, null));
        this.relatedOrder = PersistableExtensionsKt.readPersistable(input, BatchRelatedOrder.class);
        this.positionInBatch = input.readInt();
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        PersistableExtensionsKt.writeNullablePersistable(output, this.banner, new OrderBannerModel(null, null, false, 7, null));
        PersistableExtensionsKt.writePersistable(output, this.relatedOrder);
        output.writeInt(this.positionInBatch);
    }

    public OrderBatch() {
        this(null, 0, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderBatch) {
                OrderBatch batch = (OrderBatch)other;
                // Intrinsics.areEqual treats two nulls as equal, so a null banner matches only
                // another null banner.
                if (Intrinsics.areEqual(this.relatedOrder, batch.relatedOrder) && this.positionInBatch == batch.positionInBatch
                        && Intrinsics.areEqual(this.banner, batch.banner)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public Persistable g() {
        return this;
    }

    public int hashCode() {
        BatchRelatedOrder relatedOrder = this.relatedOrder;
        // Example: related hash 10, position 2 and a null banner give (10*31+2)*31+0 = 9672.
        int result = (relatedOrder != null ? relatedOrder.hashCode() : 0) * 31 + this.positionInBatch;
        OrderBannerModel banner = this.banner;
        return result * 31 + (banner != null ? banner.hashCode() : 0);
    }

    public String toString() {
        return "OrderBatch(relatedOrder=" + this.relatedOrder + ", positionInBatch=" + this.positionInBatch + ", banner=" + this.banner + ")";
    }

}
