/*
 * Lazily creates one component per holder and caches it until release clears it, so the next
 * getComponent call builds a fresh one through createComponent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComponentHolder2<Component> {
    private Component component;

    public final Component getComponent() {
        if (component == null) {
            component = createComponent();
        }
        Component result = component;
        // Reached only when createComponent returned null; the caller then gets a
        // NullPointerException.
        if (result == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return result;
    }

    public void release() {
        component = null;
    }

    public abstract Component createComponent();
}
