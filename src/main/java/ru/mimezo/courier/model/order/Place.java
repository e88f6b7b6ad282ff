/*
 * Holds a place (address, name, phone numbers, type, status-flow flag) mapped by Gson and
 * persisted to a binary prefs stream as name, type, address and phone list in that order, with the
 * reader consuming the same sequence. Equality uses the address plus a case-insensitive name.
 * hashCode uses only the name, folded the same way, so places that are equal by that rule always
 * hash alike.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class Place implements Persistable {

    @SerializedName("address")
    public Address address;
    @SerializedName("name")
    public String name;
    @SerializedName("phoneNumbers")
    public List<String> phoneNumbers;
    @SerializedName("type")
    public String type;
    @SerializedName("supportsStatusFlow")
    public boolean supportsStatusFlow;

    public Address getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getType() {
        return type;
    }

    public boolean getSupportsStatusFlow() {
        return supportsStatusFlow;
    }

    @Override
    public boolean equals(Object object) {
        // Example: names "Cafe" and "CAFE" with equal addresses compare equal; Objects.equals also
        // lets both addresses be null.
        if (object instanceof Place) {
            Place datum = (Place) object;
            return Objects.equals(this.address, datum.address)
                    && (this.name == null ? datum.name == null : this.name.equalsIgnoreCase(datum.name));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the name only, folding each character the way equalsIgnoreCase compares it.
        int hash = 0;
        if (name != null) {
            for (int i = 0; i < name.length(); i++) {
                // Example: "Ab" and "aB" both fold to 'a','b', giving 31*97+98 = 3105.
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
            }
        }
        return hash;
    }

    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        primitiveWriter.writeString(name);
        primitiveWriter.writeString(type);
        PersistableExtensionsKt.writePersistable(primitiveWriter, address);
        PersistableExtensionsKt.writeList(primitiveWriter, phoneNumbers);
    }

    @Override
    public void a(PrefValueReader prefValueReader) {
        name = prefValueReader.readString();
        type = prefValueReader.readString();
        // The address is read with readPersistable and Address.class, matching writePersistable in
        // the writer, and it must come before the phone list.
        address = PersistableExtensionsKt.readPersistable(prefValueReader, Address.class);
        phoneNumbers = PersistableExtensionsKt.readListStrings(prefValueReader);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
