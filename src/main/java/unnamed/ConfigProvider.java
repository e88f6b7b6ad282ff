package unnamed;

import ru.mimezo.courier.model.config.ConfigFeatures;

/**
 * Answers feature questions from the stored config; each call reads the store, so a newly loaded
 * config applies at once. Without a config the defaults of ConfigFeatures apply.
 */
public class ConfigProvider {
    public final ConfigPrefs configPrefs;

    public ConfigProvider(ConfigPrefs configPrefs) {
        this.configPrefs = configPrefs;
    }

    private ConfigFeatures features() {
        ConfigFeatures config = configPrefs.getConfig();
        return config != null ? config : new ConfigFeatures();
    }

    public boolean isUnplannedShiftEnabled() {
        return features().isUnplannedShiftEnabled();
    }

    public boolean isBannerExitEnabled() {
        return features().isBannerExitEnabled();
    }

    public String receiptBarcodePattern() {
        String pattern = features().getReceiptBarcodePattern();
        return pattern != null ? pattern : ".*";
    }

    public String getDefaultBannerText() {
        String text = features().getDefaultBannerText();
        return text != null ? text : "";
    }

    public boolean isStatusActive() {
        return features().isStatusActive();
    }

    public int getAnnounceDistance() {
        return features().getAnnounceDistance();
    }

    public int getAnnounceDelay() {
        return features().getAnnounceDelay();
    }
}
