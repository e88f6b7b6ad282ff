/*
 * Holds one cart line as Gson-mapped fields and round-trips part of it through a binary prefs
 * stream. The two a methods mirror each other: the writer emits id, name, price and quantity in
 * that order, and the reader consumes them in the same order, so reordering one side shifts every
 * later read. equals and hashCode cover all five fields, option groups included.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BigDecimalSerializer;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class CartItem implements Persistable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public BigDecimal price = BigDecimal.ONE;

    @SerializedName("quantity")
    public Integer quantity = 1;

    @SerializedName("optionsGroups")
    @NonNull
    public List<OptionsGroup> optionsGroups = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<OptionsGroup> getOptionsGroups() {
        return optionsGroups;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        CartItem cartItem = (CartItem) object;

        // Each check counts two nulls as equal and null against non-null as different; price uses
        // BigDecimal.equals, so 1.0 and 1.00 differ because their scales differ.
        if (id != null ? !id.equals(cartItem.id) : cartItem.id != null) return false;
        if (name != null ? !name.equals(cartItem.name) : cartItem.name != null) return false;
        if (price != null ? !price.equals(cartItem.price) : cartItem.price != null) return false;
        if (quantity != null ? !quantity.equals(cartItem.quantity) : cartItem.quantity != null)
            return false;
        return optionsGroups != null ? optionsGroups.equals(cartItem.optionsGroups) : cartItem.optionsGroups == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields equals compares, with null
        // adding 0, so equal items hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        result = 31 * result + (optionsGroups != null ? optionsGroups.hashCode() : 0);
        return result;
    }

    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        primitiveWriter.writeString(id);
        primitiveWriter.writeString(name);
        // Price goes through BigDecimalSerializer, and its read call in the reader sits at the
        // same position in the sequence.
        BigDecimalSerializer.INSTANCE.write(primitiveWriter, price);
        primitiveWriter.writeInt(quantity);
    }

    @Override
    public void a(PrefValueReader prefValueReader) {
        id = prefValueReader.readString();
        name = prefValueReader.readString();

        price = BigDecimalSerializer.INSTANCE.read(prefValueReader);

        quantity = prefValueReader.readInt();
    }

    @Override
    public Persistable g() {
        return this;
    }
}
