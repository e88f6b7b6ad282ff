package unnamed;

import com.google.gson.annotations.SerializedName;

import ru.mimezo.courier.model.TimeModel;

/**
 * One line of the balance history as the server sends it: the balance after the event, the
 * change, a label and the event's time.
 */
public final class BalanceEntry {
    @SerializedName("count")
    public int count;
    @SerializedName("change")
    public int change;
    @SerializedName("label")
    public String label;
    @SerializedName("date")
    public TimeModel date;

    public CountState toCountState() {
        TimeModel time = date != null ? date : new TimeModel(0L);
        return new CountState(count, change, label, new CountState.Event(time.toDateTime()));
    }
}
