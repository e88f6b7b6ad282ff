/*
 * Gson model of a racks response: a list of racks, each with an id, code, name and its cells, and
 * each cell with a number and a packet count. Fields are private and filled by Gson, so the
 * getters return null for lists or strings the JSON omits, while missing ints stay 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Racks of a place, each with its numbered cells and their packet counts.
 */
public final class RacksResponse {
    @SerializedName("racks")
    private List<RackPayload> racks;

    public final List<RackPayload> getRacks() {
        return this.racks;
    }

    public static final class RackPayload {
        @SerializedName("rack_id")
        private int rackId;

        @SerializedName("code")
        private String code;

        @SerializedName("name")
        private String name;

        /**
         * A rack with no "cells" key leaves this null, not empty.
         */
        @SerializedName("cells")
        private List<CellPayload> cells;

        public final int getRackId() {
            return this.rackId;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }

        public final List<CellPayload> getCells() {
            return this.cells;
        }
    }

    public static final class CellPayload {
        @SerializedName("cell_number")
        private int cellNumber;

        @SerializedName("count")
        private int count;

        public final int getCellNumber() {
            return this.cellNumber;
        }

        public final int getCount() {
            return this.count;
        }
    }
}
