/*
 * MVP view contract for a screen that loads and lists items, shows one item by position with an
 * optional selected cell number, and displays errors, messages, titles, subtitles and hints.
 */
package unnamed;

import java.util.List;

public interface ViewContract extends BaseMvpView {
    void showLoading();

    void showItems(List<? extends Object> items);

    void showItem(int position, Integer selectedCellNumber);

    void showError(DurationFormatter formatter);

    void close();

    void showMessage(String title, String message);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showHint(String hint);

    void hideLoading();
}
