// Stand-in for binaryprefs (not served): the stored bytes of one preferences name.
package unnamed;

import java.util.Set;

public interface DiskCache {

    Set<String> getKeys();

    DiskValue load(String key);

    void save(String key, byte[] bytes);

    void delete(String key);

    void lock();

    void unlock();
}
