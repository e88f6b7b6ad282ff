/*
 * Map of named objects. Replacing an entry calls onCleared on the old one, and clearAll calls
 * clear on each one before emptying the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Хранит объекты по ключу; при замене и очистке уведомляет их.
 */
public class TaskRegistry {

    public final HashMap<String, ObjectStore> tasks = new HashMap<>();

    public final void register(String tag, ObjectStore model) {
        ObjectStore oldModel = tasks.put(tag, model);
        if (oldModel != null) {
            oldModel.onCleared();
        }
    }

    public Set<String> getNames() {
        // A copy, so callers can change the returned set without touching the registry.
        return new HashSet<>(tasks.keySet());
    }

    public final ObjectStore getTask(String tag) {
        return tasks.get(tag);
    }

    public final void clearAll() {
        for (ObjectStore vm : tasks.values()) {
            vm.clear();
        }
        tasks.clear();
    }
}
