package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractCourierBase {

    public AbstractCourierBase() {
    }

    // Constructor taking Kotlin's default-constructor marker, used by subclasses.
    public AbstractCourierBase(DefaultConstructorMarker marker) {
        // The marker is ignored, so both constructors do the same work.
        this();
    }
}
