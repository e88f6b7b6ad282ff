/*
 * Collects ConfigFlag entries in an ArrayList in insertion order; addItem accepts duplicates and
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ItemHolder {
    public final Collection<ConfigFlag> items = new ArrayList<>();

    public ItemHolder() {
        new ArrayList<>();
        new ArrayList<>();
    }

    public final void addItem(ConfigFlag configFlag) {
        this.items.add(configFlag);
    }
}
