/*
 * Minimal contract for a popup list: show it, dismiss it, ask whether it is showing and get its
 * ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    void show();

    void dismiss();

    boolean isShowing();

    ListView getListView();
}
