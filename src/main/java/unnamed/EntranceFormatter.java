/*
 * Builds the display text for an entrance by passing an address and an entrance label into a
 * string resource read through the supplied Android context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class EntranceFormatter {
    public final Context context;

    public EntranceFormatter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final String formatEntrance(String address, String entrance) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(entrance, "entrance");
        // Both arguments fill the resource's format placeholders in order, address first. The null
        // checks above reject missing inputs before formatting.
        String formattedEntrance = context.getString(2131886477, address, entrance);
        Intrinsics.checkExpressionValueIsNotNull(formattedEntrance, "context.getString(R.stri…rance, address, entrance)");
        return formattedEntrance;
    }
}
