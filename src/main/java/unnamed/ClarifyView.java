/*
 * Clarify tab view; showItems accepts rows of any type, with no shared base type required.
 */
package unnamed;

import java.util.List;

public interface ClarifyView extends BaseMvpView {
    void showItems(List<? extends Object> items);
}
