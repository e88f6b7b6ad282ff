/*
 * Wraps the list of zones for prefs storage: the writer stores the list, and the reader rebuilds
 * it as EjectionZone objects with their own a methods. g returns this instance.
 */
package ru.mimezo.courier.model.location;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * The ejection zones as received, kept in prefs as they are.
 */
public class EjectionZonesPayload implements Persistable {

    @SerializedName("zones")
    public List<EjectionZone> zones;

    public List<EjectionZone> getZones() {
        return this.zones;
    }

    @Override
    public void a(PrimitiveWriter output) {
        PersistableExtensionsKt.writeList(output, this.zones);
    }

    @Override
    public void a(PrefValueReader input) {
        this.zones = PersistableExtensionsKt.readListPersistables(input, EjectionZone.class);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
