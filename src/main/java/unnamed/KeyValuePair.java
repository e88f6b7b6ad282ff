package unnamed;

/**
 * Both fields are public and mutable. Nothing checks them for null.
 */
public class KeyValuePair {
    public String key;
    public String value;

    // the boolean argument is accepted but not used
    public KeyValuePair(String key, boolean isHtmlEscaped, String val) {
        this.key = key;
        this.value = val;
    }
}
