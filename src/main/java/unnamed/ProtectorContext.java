package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * What the protector SDK knows of this install: a user id made once and kept in the app's
 * preferences file "protector".
 */
public final class ProtectorContext {
    public static final String PREFS_NAME = "protector";
    public static final String KEY_USER_ID = "user_id";
    public final Context context;

    public ProtectorContext(Context context) {
        this.context = context;
    }

    public final synchronized String getUserId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String userId = prefs.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USER_ID, userId).apply();
        }
        return userId;
    }
}
