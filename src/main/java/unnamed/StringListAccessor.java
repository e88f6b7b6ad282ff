/*
 * Declares a getter and setter for a list of strings.
 */
package unnamed;

import java.util.List;

public interface StringListAccessor {
    public List<String> getItems();
    public void setItems(List<String> items);
}
