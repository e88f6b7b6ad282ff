/*
 * Abstract data-binding holder for the navigation drawer layout. It keeps references to the header
 * image and text views, the drawer list, the navigation view, a group and a version label. It also
 * holds two nested content bindings, one for the header area and one for the footer area.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import ru.mimezo.courier.ui.view.DrawerRecyclerView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    public final ImageView icon;

    @SuppressWarnings("unused")
    public final ImageView avatar;

    @SuppressWarnings("unused")
    public final TextView title;

    @SuppressWarnings("unused")
    public final TextView subtitle;

    /**
     * This included binding is registered as contained in the constructor, and so is
     * footerContent.
     */
    @SuppressWarnings("unused")
    public final ContentBinding headerContent;

    @SuppressWarnings("unused")
    public final DrawerRecyclerView drawerList;

    @SuppressWarnings("unused")
    public final NavigationView navigationView;

    @SuppressWarnings("unused")
    public final ContentBinding footerContent;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     */
    @SuppressWarnings("unused")
    public final Group group;

    @SuppressWarnings("unused")
    public final TextView version;

    public DrawerLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount, ImageView icon,
            ImageView avatar, TextView title,
            TextView subtitle,
            ContentBinding headerContent, DrawerRecyclerView drawerList, NavigationView navigationView,
            ContentBinding footerContent, Group group, TextView version
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.headerContent = headerContent;
        // setContainedBinding links the included binding to this one, so pending bindings of the
        // parent are executed for it too. Each included binding needs this call.
        setContainedBinding(headerContent);
        this.drawerList = drawerList;
        this.navigationView = navigationView;
        this.footerContent = footerContent;
        setContainedBinding(footerContent);
        this.group = group;
        this.version = version;
    }
}
