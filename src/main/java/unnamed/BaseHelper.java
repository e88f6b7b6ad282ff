package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the picker results and order commands; it holds nothing itself.
 */
public abstract class BaseHelper {

    public BaseHelper() {
    }

    public BaseHelper(DefaultConstructorMarker marker) {
        this();
    }
}
