package unnamed;

import java.util.Map;

/**
 * Key-value read contract: all entries as a map, a typed lookup with a default, and a presence
 * check.
 */
public interface SettingsStore {

	Map<String, Object> getAll();

	<T> T getOrDefault(String key, T defaultValue);

	boolean contains(String appKey);
}
