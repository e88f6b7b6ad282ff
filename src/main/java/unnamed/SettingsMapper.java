package unnamed;

import io.reactivex.functions.Function;

/**
 * Takes the shift settings out of the response unchanged.
 */
public final class SettingsMapper implements Function<SettingsResponse, ShiftSettings> {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    @Override
    public final ShiftSettings apply(SettingsResponse it) {
        return it.getShiftSettings();
    }
}
