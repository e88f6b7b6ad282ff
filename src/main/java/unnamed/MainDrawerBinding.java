package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding of the activity layout (activity_main): the drawer layout with the drawer view, the
 * toolbar with the shift state indicator and title, the shift status container and the frame of
 * the main content.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {
    public final View appBarDivider;
    public final DrawerLayoutBinding drawerView;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameContainer;
    public final View indicator;
    public final LinearLayout shiftStatusContainer;
    public final TextView textShiftState;
    public final Toolbar toolbar;

    public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View appBarDivider, DrawerLayoutBinding drawerView, DrawerLayout drawerLayout,
            FrameLayout frameContainer, View indicator, LinearLayout shiftStatusContainer,
            TextView textShiftState, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarDivider = appBarDivider;
        this.drawerView = drawerView;
        setContainedBinding(this.drawerView);
        this.drawerLayout = drawerLayout;
        this.frameContainer = frameContainer;
        this.indicator = indicator;
        this.shiftStatusContainer = shiftStatusContainer;
        this.textShiftState = textShiftState;
        this.toolbar = toolbar;
    }
}
