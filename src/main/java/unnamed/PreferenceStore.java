package unnamed;

/**
 * Key-based contract for removing an entry and reading int or string values with a fallback
 * default.
 */
public interface PreferenceStore {

	void remove(String key);

	int getInt(String key, int defaultValue);

	String getString(String key, String defaultValue);
}
