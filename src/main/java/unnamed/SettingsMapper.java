package unnamed;

/**
 * Takes the shift settings out of the response unchanged.
 */
public final class SettingsMapper implements lq1<SettingsResponse, ShiftSettings> {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    @Override
    public final ShiftSettings apply(SettingsResponse it) {
        return it.getShiftSettings();
    }
}
