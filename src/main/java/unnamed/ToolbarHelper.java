package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * The host activity's toolbar and the shift status view in it, for the flows that show the
 * courier's shift state there.
 */
public final class ToolbarHelper {
    public final Toolbar toolbar;
    public final View shiftContainer;

    public ToolbarHelper(Toolbar toolbar, View shiftContainer) {
        this.toolbar = toolbar;
        this.shiftContainer = shiftContainer;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public View getShiftContainer() {
        return shiftContainer;
    }

    /**
     * Clicks on the toolbar (its shift state), each giving the toolbar as the anchor for a popup.
     */
    public Observable<View> clickToolbar() {
        return RxView.clicks(toolbar).map(click -> toolbar);
    }
}
