package unnamed;

import android.content.Context;

public final class EntranceFormatter {
    public final Context context;

    public EntranceFormatter(Context context) {
        fy1.b(context, "context");
        this.context = context;
    }

    public final String formatEntrance(String address, String entrance) {
        fy1.b(address, "address");
        fy1.b(entrance, "entrance");
        String formattedEntrance = context.getString(2131886477, address, entrance);
        fy1.a(formattedEntrance, "context.getString(R.stri…rance, address, entrance)");
        return formattedEntrance;
    }
}
