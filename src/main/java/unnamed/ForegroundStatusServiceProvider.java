/*
 * Creates ForegroundStatusServiceInteractorImpl instances through a static companion;
 * createInteractor builds a new one on every call, with no caching.
 */
package unnamed;

import ru.mimezo.courier.interactors.ForegroundStatusServiceInteractorImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ForegroundStatusServiceProvider {
    public static final Companion Companion = new Companion(null);

    public static final ForegroundStatusServiceInteractorImpl createInteractor() {
        return Companion.create();
    }

    public static final class Companion {
        public Companion() {}

        public final ForegroundStatusServiceInteractorImpl create() {
            return new ForegroundStatusServiceInteractorImpl();
        }

        /**
         * The marker argument is ignored; the static Companion field calls this overload with
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
