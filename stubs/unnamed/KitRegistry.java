// Stand-in for Fabric (Crashlytics/Fabric is not served): keeps the kits the app starts and logs uncaught crashes through Timber before the default handler.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class KitRegistry {
    public static final List<Object> kits = new ArrayList<>();

    public static void with(Context context, Object... newKits) {
        for (Object kit : newKits) {
            kits.add(kit);
            if (kit instanceof CrashReportingKit) {
                ((CrashReportingKit) kit).started = true;
                final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                    Timber.e(error, "crash in %s", thread.getName());
                    if (previous != null) {
                        previous.uncaughtException(thread, error);
                    }
                });
            }
        }
    }
}
