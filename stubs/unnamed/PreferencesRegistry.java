// Stand-in for binaryprefs (not served): the preferences instances built in this process.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PreferencesRegistry {

    private static final List<BinarySharedPreferences> INSTANCES = new CopyOnWriteArrayList<>();

    public void add(BinarySharedPreferences preferences) {
        INSTANCES.add(preferences);
    }

    public List<BinarySharedPreferences> getAll() {
        return INSTANCES;
    }
}
