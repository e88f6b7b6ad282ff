package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * A popup menu shown at its anchor view; item clicks go to one listener.
 */
public class AnchoredPopupMenu extends PopupMenu {

    public AnchoredPopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public void setItemClickListener(OnMenuItemClickListener listener) {
        setOnMenuItemClickListener(listener);
    }
}
