package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle event until which a fragment's lifecycle bindings last: its destruction.
 */
public final class LifecycleEvents {
    public final Lifecycle.Event event;

    public LifecycleEvents() {
        this(Lifecycle.Event.ON_DESTROY);
    }

    public LifecycleEvents(Lifecycle.Event event) {
        this.event = event;
    }

    public final Lifecycle.Event getEvent() {
        return event;
    }
}
