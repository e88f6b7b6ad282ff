/*
 * Contract for storing, clearing and reading back a list of string tags.
 */
package unnamed;

import java.util.List;

public interface TagStore {
    void setTags(List<String> tags);
    void clearTags();
    List<String> getTags();
}
