/*
 * JSON object node whose members sit in a Gson LinkedTreeMap keyed by property name; equality and
 * hash code depend only on those members.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class JsonObjectElement extends JsonElement {
  public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>();

  public void add(String property, JsonElement value) {
      // A null value is stored as JsonNull.INSTANCE, so a present key never maps to Java null;
      // adding an existing property replaces its earlier value.
      JsonElement savedValue = value == null ? JsonNull.INSTANCE : value;
      members.put(property, savedValue);
  }

    @Override
    public boolean equals(Object o) {
        return (o == this) || (o instanceof JsonObjectElement
                && ((JsonObjectElement) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }
}
