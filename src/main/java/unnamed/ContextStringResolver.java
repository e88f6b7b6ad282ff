/*
 * Declares one method that takes a Context and returns a String.
 */
package unnamed;

import android.content.Context;

public final class ContextStringResolver {
    public final String resolveString(Context context) {
        throw null;
    }
}
