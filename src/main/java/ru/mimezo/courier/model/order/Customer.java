/*
 * Holds a customer's name, phone and nested Address, mapped by Gson and persisted to a binary
 * prefs stream. The writer emits first name, last name, phone, then the address via
 * writePersistable, and the reader restores them in that order, using readPersistable with
 * Address.class. equals and hashCode use first name, phone and address but not last name, so two
 * customers differing only in last name compare equal and hash alike.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import com.google.gson.annotations.SerializedName;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class Customer implements Persistable {

    /**
     * The string fields start as empty strings, while address stays null until assigned or read.
     */
    @SerializedName("firstName")
    public String firstName = "";
    @SerializedName("lastName")
    public String lastName = "";
    @SerializedName("phoneNumber")
    public String phoneNumber = "";
    @SerializedName("address")
    public Address address;

    public Address getAddress() {
        return address;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        Customer customer = (Customer) object;

        if (firstName != null ? !firstName.equals(customer.firstName) : customer.firstName != null)
            return false;
        if (phoneNumber != null ? !phoneNumber.equals(customer.phoneNumber) : customer.phoneNumber != null)
            return false;
        return address != null ? address.equals(customer.address) : customer.address == null;

    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, with null counted as 0, so equal customers hash
        // the same.
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        primitiveWriter.writeString(firstName);
        primitiveWriter.writeString(lastName);
        primitiveWriter.writeString(phoneNumber);

        PersistableExtensionsKt.writePersistable(primitiveWriter, address);
    }

    @Override
    public void a(PrefValueReader prefValueReader) {
        firstName = prefValueReader.readString();
        lastName = prefValueReader.readString();
        phoneNumber = prefValueReader.readString();

        address = PersistableExtensionsKt.readPersistable(prefValueReader, Address.class);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
