/*
 * Holds the feature flags and values that Gson reads from the server config, and stores them in
 * binary prefs through the two a methods. The reader and the writer go through the same seven
 * fields in the same order: two booleans, two strings, a boolean, then two ints. polling is in
 * neither of them. Reading therefore leaves polling as it was, which is the empty default for a
 * new instance. g builds a new instance with the seven fields copied and the same polling list
 * object.
 */
package ru.mimezo.courier.model.config;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.PollingConfig;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * The server's feature settings (config payload "features"), kept under the "config" key. The
 * polling configs are handed to the polling store when loaded and are not kept.
 */
public final class ConfigFeatures implements Persistable {

    @SerializedName("unplannedShiftEnabled")
    public boolean unplannedShiftEnabled;

    @SerializedName("bannerExitEnabled")
    public boolean bannerExitEnabled;

    /**
     * Gson keeps field initialisers for a class with a no-arg constructor. So this stays .* when
     * the payload has no such key, but becomes null if the key is present with null.
     */
    @SerializedName("receiptBarcodePattern")
    public String receiptBarcodePattern = ".*";

    @SerializedName("defaultBannerText")
    public String defaultBannerText = "";

    @SerializedName("statusActive")
    public boolean statusActive;

    @SerializedName("announceDistance")
    public int announceDistance;

    @SerializedName("announceDelay")
    public int announceDelay;

    /**
     * Filled only by Gson. The prefs reader and writer skip it, so it never lives past a store and
     * reload.
     */
    @SerializedName("polling")
    public List<PollingConfig> polling = new ArrayList<>();

    public final boolean isUnplannedShiftEnabled() {
        return unplannedShiftEnabled;
    }

    public final boolean isBannerExitEnabled() {
        return bannerExitEnabled;
    }

    public final String getReceiptBarcodePattern() {
        return receiptBarcodePattern;
    }

    public final String getDefaultBannerText() {
        return defaultBannerText;
    }

    public final boolean isStatusActive() {
        return statusActive;
    }

    public final int getAnnounceDistance() {
        return announceDistance;
    }

    public final int getAnnounceDelay() {
        return announceDelay;
    }

    public final List<PollingConfig> getPolling() {
        return polling;
    }

    @Override
    public void a(PrefValueReader input) {
        // Must read in exactly the order the writer below writes: boolean, boolean, string,
        // string, boolean, int, int. Any shift makes each later field read another field's bytes.
        unplannedShiftEnabled = input.readBoolean();
        bannerExitEnabled = input.readBoolean();
        receiptBarcodePattern = input.readString();
        defaultBannerText = input.readString();
        statusActive = input.readBoolean();
        announceDistance = input.readInt();
        announceDelay = input.readInt();
    }

    @Override
    public void a(PrimitiveWriter output) {
        output.writeBoolean(unplannedShiftEnabled);
        output.writeBoolean(bannerExitEnabled);
        output.writeString(receiptBarcodePattern);
        output.writeString(defaultBannerText);
        output.writeBoolean(statusActive);
        output.writeInt(announceDistance);
        output.writeInt(announceDelay);
    }

    @Override
    public Persistable g() {
        ConfigFeatures copy = new ConfigFeatures();
        copy.unplannedShiftEnabled = unplannedShiftEnabled;
        copy.bannerExitEnabled = bannerExitEnabled;
        copy.receiptBarcodePattern = receiptBarcodePattern;
        copy.defaultBannerText = defaultBannerText;
        copy.statusActive = statusActive;
        copy.announceDistance = announceDistance;
        copy.announceDelay = announceDelay;
        // The copy shares the list itself, so adding to or removing from it through one instance
        // shows through the other.
        copy.polling = polling;
        return copy;
    }

    @Override
    public String toString() {
        return "ConfigFeatures(unplannedShiftEnabled=" + unplannedShiftEnabled + ", bannerExitEnabled=" + bannerExitEnabled
                + ", receiptBarcodePattern=" + receiptBarcodePattern + ", defaultBannerText=" + defaultBannerText
                + ", statusActive=" + statusActive + ", announceDistance=" + announceDistance + ", announceDelay=" + announceDelay
                + ", polling=" + polling + ")";
    }
}
