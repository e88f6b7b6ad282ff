package unnamed;

import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * Installs the app's secondary dex files before anything else runs (MultiDex).
 */
public final class ContextInstaller {

    public static void install(Context context) {
        MultiDex.install(context);
    }
}
