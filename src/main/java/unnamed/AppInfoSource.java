/*
 * Describes where to read an application's package name, token, version name and version code,
 * plus extra key and value tags given as an array of fixed pairs.
 */
package unnamed;

public interface AppInfoSource {

    String getPackageName();

    String getToken();

    String getVersionName();

    int getVersionCode();

    InfoTag[] getTags();

    /**
     * Key and value pair of additional application info.
     */
    final class InfoTag {
        public final String key;

        public final String value;

        public InfoTag(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
