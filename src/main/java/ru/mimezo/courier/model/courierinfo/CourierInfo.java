/*
 * Holds the courier's profile as Gson parses it and stores it in binary prefs. Parsing can leave
 * the nested objects or the list null. The getters and settings() then return an empty list or a
 * new default object instead, but that object is not stored back in the field. Each nullable
 * string is written as a presence flag, followed by the string only when it is present, and the
 * reader mirrors this field by field. From the nested objects only isDeaf, the vehicle model, the
 * citizenship name, the country name and enabled are persisted. g returns this instance, not a
 * copy.
 */
package ru.mimezo.courier.model.courierinfo;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * The courier's profile from api/v2/courier/info, cached under "KEY_COURIER_INFO". type is the
 * courier type (pedestrian, bicycle ...), employmentType tells a self-employed courier from one of
 * a courier service, availableTypes the types the courier may switch to.
 */
public final class CourierInfo implements Persistable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("status")
    public String status;
    @SerializedName("courierType")
    public String type;
    @SerializedName("employmentType")
    public String employmentType;
    @SerializedName("availableTypes")
    public List<String> availableTypes = new ArrayList<>();
    @SerializedName("options")
    public Options options = new Options();
    @SerializedName("vehicle")
    public Vehicle vehicle = new Vehicle();
    @SerializedName("citizenship")
    public Citizenship citizenship = new Citizenship();
    @SerializedName("countryState")
    public CountryState countryState = new CountryState();
    @SerializedName("settings")
    public Settings settings = new Settings();

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final String getEmploymentType() {
        return this.employmentType;
    }

    public final List<String> getAvailableTypes() {
        // An explicit null from the payload reads here as an empty list, for example a JSON
        // "availableTypes": null.
        return this.availableTypes != null ? this.availableTypes : CollectionsKt.<String>emptyList();
    }

    public final Options getOptions() {
        return this.options != null ? this.options : new Options();
    }

    public final Vehicle getVehicle() {
        return this.vehicle != null ? this.vehicle : new Vehicle();
    }

    public final Citizenship getCitizenship() {
        return this.citizenship != null ? this.citizenship : new Citizenship();
    }

    public final CountryState getCountryState() {
        return this.countryState != null ? this.countryState : new CountryState();
    }

    /**
     * The courier's settings block; a courier info without one counts as enabled.
     */
    public final Settings settings() {
        // A new Settings has enabled = true, so a null block reads as enabled without the field
        // being set.
        return this.settings != null ? this.settings : new Settings();
    }

    /**
     * The drawer header is shown only for a courier whose name is known.
     */
    public final boolean hasDetails() {
        return this.name != null;
    }

    @Override
    public void a(PrefValueReader input) {
        // Paired with the writer below, field by field in the same order.
        this.id = input.readInt();
        // Each readNullable call uses one boolean and at most one string, matching one
        // writeNullable call in the writer.
        this.name = readNullable(input);
        this.phone = readNullable(input);
        this.status = readNullable(input);
        this.type = readNullable(input);
        this.employmentType = readNullable(input);
        // Copied into an ArrayList so the read list can be changed later, whatever list the helper
        // returns.
        this.availableTypes = new ArrayList<>(PersistableExtensionsKt.readListStrings(input));
        this.options = new Options();
        this.options.isDeaf = input.readBoolean();
        this.vehicle = new Vehicle();
        this.vehicle.model = readNullable(input);
        this.citizenship = new Citizenship();
        this.citizenship.name = readNullable(input);
        this.countryState = new CountryState();
        String countryName = readNullable(input);
        // Only the country's name was stored, so the country is rebuilt from it. A missing name
        // leaves country null, while countryState itself is never null after a read.
        this.countryState.country = countryName != null ? new CourierCountry(countryName) : null;
        this.settings = new Settings();
        // The writer stores settings().enabled, so a profile saved without a settings block reads
        // back as enabled.
        this.settings.enabled = input.readBoolean();
    }

    @Override
    public void a(PrimitiveWriter output) {
        output.writeInt(this.id);
        writeNullable(output, this.name);
        writeNullable(output, this.phone);
        writeNullable(output, this.status);
        writeNullable(output, this.type);
        writeNullable(output, this.employmentType);
        // Goes through the getter, so a null list is written as empty and reads back as an empty
        // list rather than null.
        PersistableExtensionsKt.writeList(output, getAvailableTypes());
        output.writeBoolean(getOptions().isDeaf);
        writeNullable(output, getVehicle().model);
        writeNullable(output, getCitizenship().name);
        CourierCountry country = getCountryState().country;
        // Only the country's name is persisted; a null country is written as a single false flag.
        writeNullable(output, country != null ? country.getName() : null);
        output.writeBoolean(settings().enabled);
    }

    @Override
    public Persistable g() {
        return this;
    }

    private static String readNullable(PrefValueReader input) {
        // Example: a false flag returns null and reads no string, so the next field starts right
        // after the flag.
        return input.readBoolean() ? input.readString() : null;
    }

    private static void writeNullable(PrimitiveWriter output, String value) {
        // Example: null writes one false; "abc" writes true and then "abc".
        output.writeBoolean(value != null);
        if (value != null) {
            output.writeString(value);
        }
    }

    @Override
    public String toString() {
        // Leaves out phone and the nested objects.
        return "CourierInfo(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", type=" + this.type + ", employmentType=" + this.employmentType + ")";
    }

    public static final class Options {
        @SerializedName("isDeaf")
        public boolean isDeaf;

        public final boolean isDeaf() {
            return this.isDeaf;
        }
    }

    public static final class Vehicle {
        @SerializedName("model")
        public String model;

        public final String getModel() {
            return this.model;
        }
    }

    public static final class Citizenship {
        @SerializedName("name")
        public String name;

        public final String getName() {
            return this.name;
        }
    }

    public static final class CountryState {
        @SerializedName("country")
        public CourierCountry country;

        public final CourierCountry getCountry() {
            return this.country;
        }
    }

    /**
     * The courier's settings sent with the info: enabled tells whether the courier may work with
     * the app's location features.
     */
    public static final class Settings {
        @SerializedName("enabled")
        public boolean enabled = true;

        public final boolean isEnabled() {
            return this.enabled;
        }
    }
}
