/*
 * Holds a picker's phone and name, mapped by Gson and round-tripped through a binary prefs stream
 * as two strings, phone then name. The fields have no defaults, so they stay null until Gson or
 * the reader fills them. equals, hashCode and toString cover both fields.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class PickerContact implements Persistable {

    @SerializedName("phone")
    public String phone;
    @SerializedName("name")
    public String name;

    public final String getPhone() {
        return this.phone;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Reads follow the writer's order; checkExpressionValueIsNotNull runs on each value and
        // throws if the stream yields null.
        String phone = input.readString();
        Intrinsics.checkExpressionValueIsNotNull(phone, "input.readString()");
        this.phone = phone;
        String name = input.readString();
        Intrinsics.checkExpressionValueIsNotNull(name, "input.readString()");
        this.name = name;
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        output.writeString(this.phone);
        output.writeString(this.name);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickerContact) {
                PickerContact contact = (PickerContact)other;
                // areEqual counts two nulls as equal, so contacts missing the same fields still
                // compare equal.
                if (Intrinsics.areEqual(this.phone, contact.phone) && Intrinsics.areEqual(this.name, contact.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public Persistable g() {
        return this;
    }

    public int hashCode() {
        String phone = this.phone;
        // Example: phone hash 5 and name hash 7 give 5*31+7 = 162; a null field contributes 0.
        int result = (phone != null ? phone.hashCode() : 0) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        return "PickerContact(phone=" + this.phone + ", name=" + this.name + ")";
    }
}
