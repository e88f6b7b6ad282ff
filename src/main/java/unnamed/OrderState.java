package unnamed;

import android.content.Context;

import ru.mimezo.courier.model.TimeModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formats an order's deadlines for the order cards: the minutes left until a deadline, or the
 * deadline's clock time.
 */
public final class OrderState {

    public final Context context;

    public OrderState(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Minutes left until the deadline, or the "not available" text without one.
     */
    public final String formatTimerText(TimeModel deadline) {
        return new OrderStatusFormatter(null).formatRemainingTime(this.context, deadline);
    }

    public final String describe(TimeModel deadline) {
        return formatTimerText(deadline);
    }

    /**
     * The deadline as HH:mm, empty without one.
     */
    public final String formatDeadline(TimeModel deadline) {
        if (deadline == null) {
            return "";
        }
        return AndroidExtensionsKt.toFormat(deadline.toDateTime(), "HH:mm");
    }
}
