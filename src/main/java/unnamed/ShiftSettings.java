package unnamed;

import com.google.gson.annotations.SerializedName;

import ru.mimezo.courier.model.TimeModel;

import java.util.List;

/**
 * The shift settings the server sends: limits, the gap between shifts in different zones, the
 * booking deadline, the refresh interval and the Pro app mode.
 */
public final class ShiftSettings {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("attributes")
    public Attributes attributes;

    public final Attributes getData() {
        return this.attributes;
    }

    @Override
    public String toString() {
        return "ShiftSettings(id=" + this.id + ", type=" + this.type + ", attributes=" + this.attributes + ")";
    }

    public static final class Attributes {
        /** Minutes that shifts in different zones must keep between them. */
        @SerializedName("crossShiftInterval")
        public int crossShiftInterval;
        @SerializedName("shiftLimit")
        public int shiftLimit;
        @SerializedName("limitRules")
        public List<ShiftLimitRule> limitRules;
        /** The time of day until which the shifts of the day after can still be changed. */
        @SerializedName("deadline")
        public TimeModel deadline;
        /** The time of day from which the next day's shifts can be booked. */
        @SerializedName("shiftStart")
        public TimeModel shiftStart;
        /** Milliseconds after which the shift list is loaded again rather than taken from memory. */
        @SerializedName("refreshInterval")
        public long refreshInterval;
        @SerializedName("yandexProMode")
        public String yandexProMode;

        public final int getCrossShiftInterval() {
            return this.crossShiftInterval;
        }

        public final int getShiftLimit() {
            return this.shiftLimit;
        }

        public final List<ShiftLimitRule> getLimitRules() {
            return this.limitRules;
        }

        public final TimeModel getDeadline() {
            return this.deadline;
        }

        public final TimeModel getShiftStart() {
            return this.shiftStart;
        }

        public final long getRefreshInterval() {
            return this.refreshInterval;
        }

        public final String getYandexProMode() {
            return this.yandexProMode;
        }

        @Override
        public String toString() {
            return "Attributes(crossShiftInterval=" + this.crossShiftInterval + ", shiftLimit=" + this.shiftLimit + ", limitRules="
                    + this.limitRules + ", deadline=" + this.deadline + ", shiftStart=" + this.shiftStart + ", refreshInterval="
                    + this.refreshInterval + ", yandexProMode=" + this.yandexProMode + ")";
        }
    }
}
