// Stand-in for binaryprefs (not served): calls the listeners of one preferences name in this process.
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SingleProcessNotifier implements ChangeNotifier {

    public final List<SharedPreferences.OnSharedPreferenceChangeListener> listeners;

    public SingleProcessNotifier(String name, Map<String, List<SharedPreferences.OnSharedPreferenceChangeListener>> allListeners) {
        synchronized (allListeners) {
            if (!allListeners.containsKey(name)) {
                allListeners.put(name, new CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener>());
            }
            this.listeners = allListeners.get(name);
        }
    }

    @Override
    public void register(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Calls listeners at once on the calling thread, while the library posts them to the main
     * thread, as Android's SharedPreferences does.
     */
    @Override
    public void notifyChange(SharedPreferences preferences, String key) {
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : listeners) {
            listener.onSharedPreferenceChanged(preferences, key);
        }
    }
}
