/*
 * Holds one mutable setting: a name, its string value, and whether it is enabled.
 */
package unnamed;

public class ConfigEntry {

    public boolean enabled;
    public String name;
    public String value;

    public ConfigEntry(boolean enabled, String name, String value) {
        this.enabled = enabled;
        this.name = name;
        this.value = value;
    }
}
