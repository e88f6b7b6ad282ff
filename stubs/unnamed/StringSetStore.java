// Stand-in for binaryprefs (not served): the known keys of one preferences name.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StringSetStore implements StringSetStorage {

    public final Set<String> values;

    public StringSetStore(String name, Map<String, Set<String>> sets) {
        synchronized (sets) {
            if (!sets.containsKey(name)) {
                sets.put(name, Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>()));
            }
            this.values = sets.get(name);
        }
    }

    @Override
    public Set<String> getAll() {
        return values;
    }

    @Override
    public void add(String value) {
        values.add(value);
    }

    @Override
    public void remove(String value) {
        values.remove(value);
    }
}
