/*
 * Looks up both strings through the stored context on every call instead of caching them; the
 * constructor rejects a null context through Kotlin's Intrinsics check.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.R;

/**
 * The "become a courier" web form: its address and title, from resources.
 */
public final class SelfRegistrationResources {
    public final Context context;

    public SelfRegistrationResources(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getUrl() {
        return this.context.getString(R.string.self_registration_url);
    }

    public final String getTitle() {
        return this.context.getString(R.string.self_registration_title);
    }
}
