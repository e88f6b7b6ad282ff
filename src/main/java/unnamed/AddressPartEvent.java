package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a part of the client's address (entrance, floor, door code, office): its label and
 * value, shown in a dialog.
 */
public final class AddressPartEvent {
    public final String name;
    public final String value;

    public AddressPartEvent(String name, String value) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "AddressPartEvent(name=" + this.name + ", value=" + this.value + ")";
    }
}
