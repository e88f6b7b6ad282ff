package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * What the server allows for an unplanned shift: whether it may start now, the proposed and the
 * longest duration in seconds, and a message for the courier.
 */
public final class Shift {
    @SerializedName("isStartAllowed")
    public boolean isStartAllowed;
    @SerializedName("duration")
    public int duration;
    @SerializedName("maxDuration")
    public int maxDuration;
    @SerializedName("message")
    public String message;

    public final boolean isStartAllowed() {
        return this.isStartAllowed;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getMaxDuration() {
        return this.maxDuration;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "Shift(isStartAllowed=" + this.isStartAllowed + ", duration=" + this.duration + ", maxDuration=" + this.maxDuration + ", message=" + this.message + ")";
    }
}
