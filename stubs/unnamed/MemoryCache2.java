// Stand-in for binaryprefs (not served): the in-memory values of one preferences name.
package unnamed;

import java.util.Map;
import java.util.Set;

public interface MemoryCache2 {

    Object get(String key);

    void put(String key, Object value);

    void remove(String key);

    Set<String> getKeys();

    Map<String, Object> getAll();
}
