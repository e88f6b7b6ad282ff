// Stand-in for binaryprefs (not served): which Persistable class is stored under which key.
package unnamed;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PersistableTypeRegistry {

    public final Map<String, Class<? extends Persistable>> types = new ConcurrentHashMap<>();

    public void register(String id, Class<? extends Persistable> persistable) {
        types.put(id, persistable);
    }

    public Class<? extends Persistable> get(String id) {
        return types.get(id);
    }
}
