/*
 * A view that is handed a list of items of any type to show.
 */
package unnamed;

import java.util.List;

public interface PickedView extends BaseMvpView {
    void showItems(List<? extends Object> items);
}
