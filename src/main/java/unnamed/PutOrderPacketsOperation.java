/*
 * Gson body naming an order by "eats_id" and listing its packets.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The packets an order was packed into, by rack and cell.
 */
public final class PutOrderPacketsOperation {
    @SerializedName("eats_id")
    public final String orderId;

    @SerializedName("packets")
    public final List<Packet> packets;

    public PutOrderPacketsOperation(String orderId, List<Packet> packets) {
        this.orderId = orderId;
        this.packets = packets;
    }

    /**
     * One packet entry: the rack id, the cell number in that rack and how many packets it holds;
     * the mapper only creates entries whose count is above zero.
     */
    public static final class Packet {
        @SerializedName("rack_id")
        public final int rackId;

        @SerializedName("cell_number")
        public final int cellNumber;

        @SerializedName("count")
        public final int count;

        public Packet(int rackId, int cellNumber, int count) {
            this.rackId = rackId;
            this.cellNumber = cellNumber;
            this.count = count;
        }
    }
}
