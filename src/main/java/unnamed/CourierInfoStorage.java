/*
 * Keeps a single CourierInfo in AppModule preferences under the fixed key "KEY_COURIER_INFO": save
 * overwrites it, clear removes it, and get reads it back.
 */
package unnamed;

import ru.mimezo.courier.model.courierinfo.CourierInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CourierInfoStorage implements CourierInfoStore {
    public final AppModule preferences;

    public CourierInfoStorage(AppModule preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public void saveCourierInfo(CourierInfo courierInfo) {
        Intrinsics.checkNotNullParameter(courierInfo, "courierInfo");
        PreferencesEditor edit = this.preferences.edit();
        edit.putPersistable("KEY_COURIER_INFO", courierInfo);
        // Each change opens its own editor and takes effect only once apply() runs.
        edit.apply();
    }

    @Override
    public void clearCourierInfo() {
        PreferencesEditor edit = this.preferences.edit();
        edit.remove("KEY_COURIER_INFO");
        edit.apply();
    }

    @Override
    public CourierInfo getCourierInfo() {
        // Returns the null default when nothing has been saved, or after clearCourierInfo.
        return this.preferences.getPersistable("KEY_COURIER_INFO", null);
    }
}
