/*
 * Gson-mapped employer record with an id, a name and an address. Equality, hashing and the text
 * form all use these three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EmployerPayload {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;

    public final String getAddress() {
        return this.address;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof EmployerPayload) {
                final EmployerPayload employerPayload = (EmployerPayload)o;
                // The id must match, and name and address must each be equal or both be null.
                if (this.id != employerPayload.id || !Intrinsics.areEqual(this.name, employerPayload.name) || !Intrinsics.areEqual(this.address, employerPayload.address)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int id = this.id;
        final String name = this.name;
        int n = 0;
        int hashCode;
        if (name != null) {
            hashCode = name.hashCode();
        }
        else {
            hashCode = 0;
        }
        final String address = this.address;
        if (address != null) {
            n = address.hashCode();
        }
        // A null name or null address adds 0. Id 2 with both fields null gives (2*31+0)*31+0 =
        // 1922.
        return (id * 31 + hashCode) * 31 + n;
    }

    @Override
    public String toString() {
        return "EmployerPayload(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ")";
    }
}
