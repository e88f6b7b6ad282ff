/*
 * Screen contract for a list, covering items, empty state, loading, messages by resource id,
 * scrolling and closing.
 */
package unnamed;

import java.util.List;

public interface ListView2 extends BaseMvpView {

  void scrollToPosition(int position);

  void showMessage(int messageRes);

  void showEmptyState();

  void showItems(List<ListItemModel> items);

  void hideLoading();

  void close();

  void showLoading();
}
