// Stand-in for binaryprefs (not served): tells the registered listeners which key changed.
package unnamed;

import android.content.SharedPreferences;

public interface ChangeNotifier {

    void register(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void unregister(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void notifyChange(SharedPreferences preferences, String key);
}
