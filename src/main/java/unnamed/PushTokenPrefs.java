package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.model.PushTokenModel;

/**
 * Keeps the push token (with its creation time and whether the server has it) under
 * "KEY_PUSH_TOKEN". getToken returns null before any save or after a clear.
 */
public final class PushTokenPrefs {
    public static final String KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN";

    public final AppModule preferences;

    public PushTokenPrefs(AppModule preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void setToken(PushTokenModel token) {
        Intrinsics.checkNotNullParameter(token, "token");
        PreferencesEditor edit = this.preferences.edit();
        edit.putPersistable(KEY_PUSH_TOKEN, token);
        edit.apply();
    }

    public final PushTokenModel getToken() {
        return this.preferences.getPersistable(KEY_PUSH_TOKEN, null);
    }

    public final void clearToken() {
        PreferencesEditor edit = this.preferences.edit();
        edit.remove(KEY_PUSH_TOKEN);
        edit.apply();
    }
}
