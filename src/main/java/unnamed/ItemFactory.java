/*
 * Creates Items from an id, version, url and callback, and supplies a label.
 */
package unnamed;

public interface ItemFactory {

    String getLabel();

    Item createItem(String id, String version, String url, Item.Callback callback);
}
