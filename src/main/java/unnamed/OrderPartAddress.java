/*
 * Immutable name and value pair for one part of an order address. It rejects null for either value
 * at construction and gives equals, hashCode and toString based on both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPartAddress {
    public final String name;
    public final String value;

    public OrderPartAddress(String str, String str2) {
        // Kotlin's check throws NullPointerException naming the parameter before either field is
        // set.
        Intrinsics.checkNotNullParameter(str, "partAddressName");
        Intrinsics.checkNotNullParameter(str2, "partAddressValue");
        this.name = str;
        this.value = str2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        // Same reference is equal; otherwise only another OrderPartAddress whose name and value
        // both match is equal.
        if (this != obj) {
            if (obj instanceof OrderPartAddress) {
                OrderPartAddress orderPartAddress = (OrderPartAddress) obj;
                if (Intrinsics.areEqual(this.name, orderPartAddress.name) && Intrinsics.areEqual(this.value, orderPartAddress.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.name;
        int i = 0;
        // The hash is 31 times the name hash plus the value hash: name "a" (97) and value "b" (98)
        // give 97*31+98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "OrderPartAddressModel(partAddressName=" + this.name + ", partAddressValue=" + this.value + ")";
    }
}
