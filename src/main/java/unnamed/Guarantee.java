/*
 * A Gson model of a shift's guaranteed bonus. Its value and currency are filled from the JSON keys
 * "value" and "currency", and equals, hashCode and toString all cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ru.mimezo.courier.model.order.Currency;

/**
 * The bonus guaranteed for a shift: the amount as the server writes it, and its currency.
 */
public final class Guarantee {
    /**
     * Kept as the server's string and not parsed as a number here.
     */
    @SerializedName("value")
    public String value;
    @SerializedName("currency")
    public Currency currency;

    public final String getValue() {
        return this.value;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Guarantee) {
            Guarantee other = (Guarantee) o;
            // Intrinsics.areEqual accepts nulls, so two guarantees whose fields are both null
            // compare equal.
            return Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.currency, other.currency);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, a null value with a null currency hashes to 0 *
        // 31 + 0 = 0.
        int result = (this.value != null ? this.value.hashCode() : 0) * 31;
        return result + (this.currency != null ? this.currency.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Guarantee(value=" + this.value + ", currency=" + this.currency + ")";
    }
}
