/*
 * An abstract holder for an Android context, an encoder, a decoder and a backend name. create
 * builds the concrete jz from these four values.
 */
package unnamed;

import android.content.Context;

public abstract class EventContext {
    public static EventContext create(Context applicationContext, f20 eventEncoder, f20 eventDecoder, String backendName) {
        return new jz(applicationContext, eventEncoder, eventDecoder, backendName);
    }

    public abstract String getBackendName();

    public abstract Context getContext();

    public abstract f20 getDecoder();

    public abstract f20 getEncoder();
}
