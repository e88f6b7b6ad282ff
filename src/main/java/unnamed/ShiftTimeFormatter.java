/*
 * Builds the label for a shift that starts tomorrow from the shift settings and the current time,
 * and returns null for any other selected date.
 */
package unnamed;

import android.content.Context;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftTimeFormatter {
    public final Context context;

    public ShiftTimeFormatter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final String formatShiftStart(ShiftSettings shiftSettings, DateTime selectedDateTime) {
        Intrinsics.checkParameterIsNotNull(shiftSettings, "shiftSettings");
        Intrinsics.checkParameterIsNotNull(selectedDateTime, "selectedDateTime");
        String result;
        if (AndroidExtensionsKt.isTomorrow(selectedDateTime)) {
            String tomorrowStart;
            // Only times of day are compared, not dates. Example: a 09:00 shift start checked at
            // 08:30 passes, since 09:00 > 08:30, and the string with the formatted start is used.
            // Checked at 10:00, the other string, which has no time, is used.
            if (shiftSettings.getData().getShiftStart().toDateTime().getMillisOfDay() > DateFormatter.now().getMillisOfDay()) {
                String time = DateFormatter.format(shiftSettings.getData().getShiftStart().getTime(), "HH:mm");
                tomorrowStart = this.context.getString(2131886379, new Object[]{time});
            } else {
                tomorrowStart = this.context.getString(2131886380);
            }

            result = tomorrowStart;
        } else {
            result = null;
        }

        return result;
    }
}
