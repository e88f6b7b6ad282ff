/*
 * Stores one ejection zones payload under a fixed key in the preferences wrapper, which is typed
 * as AppModule, and reads it back. save replaces the stored payload and clear removes it. get
 * falls back to a new empty payload, so it never returns null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.model.location.EjectionZonesPayload;

/**
 * Keeps the last loaded ejection zones under "KEY_EJECTION_ZONES". get returns an empty payload
 * before any save or after a clear.
 */
public final class EjectionZonesPrefs {
    public static final String KEY_EJECTION_ZONES = "KEY_EJECTION_ZONES";

    public final AppModule preferences;

    public EjectionZonesPrefs(AppModule preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void save(EjectionZonesPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        PreferencesEditor edit = this.preferences.edit();
        edit.putPersistable(KEY_EJECTION_ZONES, payload);
        edit.apply();
    }

    public final EjectionZonesPayload get() {
        // The null default is what marks a missing or cleared key.
        EjectionZonesPayload payload = this.preferences.getPersistable(KEY_EJECTION_ZONES, null);
        if (payload == null) {
            payload = new EjectionZonesPayload();
            // The zones list is set explicitly, so callers can iterate the fallback without a null
            // check.
            payload.zones = new ArrayList<>();
        }
        return payload;
    }

    public final void clear() {
        PreferencesEditor edit = this.preferences.edit();
        edit.remove(KEY_EJECTION_ZONES);
        edit.apply();
    }
}
