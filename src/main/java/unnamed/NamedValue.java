/*
 * Abstract base that holds one immutable name. Both DefaultConstructorMarker overloads end in the
 * one-argument constructor, and neither reads the marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NamedValue {
    public final String name;

    public final String getName() {
        return this.name;
    }


    public NamedValue(String name) {
        this.name = name;
    }

    // Bit 0 of defaults selects the default empty name.
    public NamedValue(String name, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : name);
    }

    public NamedValue(String name, DefaultConstructorMarker marker) {
        this(name);
    }

}
