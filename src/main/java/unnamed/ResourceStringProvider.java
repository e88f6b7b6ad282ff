/*
 * Declares one String accessor that takes an Android Context.
 */
package unnamed;

import android.content.Context;

public final class ResourceStringProvider {

    public final String getString(Context context) {
        throw null;
    }

}
