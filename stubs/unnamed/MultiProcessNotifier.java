// Stand-in for binaryprefs (not served): the notifier for preferences shared between processes; the app runs in one process, so it calls the listeners as the single-process notifier does.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

public final class MultiProcessNotifier extends SingleProcessNotifier {

    public final MemoryCache2 cache;

    public MultiProcessNotifier(Context context, String name, StringSetStorage keys, MemoryCache2 cache, Serializer serializer,
                                TaskExecutor executor, ByteCipher cipher, PreferenceDirectories directories,
                                Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> allListeners) {
        super(name, allListeners);
        this.cache = cache;
    }
}
