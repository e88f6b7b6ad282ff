/*
 * Abstract base for navigation entries holding a final title, icon and position. The constructor
 * taking a DefaultConstructorMarker ignores the marker and only delegates to the three-argument
 * constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavItem {

    public final int position;
    public final String title;
    public final Drawable icon;

    public NavItem(String title, Drawable icon, int position) {
        this.title = title;
        this.icon = icon;
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public NavItem(String title, Drawable icon, int position, DefaultConstructorMarker marker) {
        this(title, icon, position);
    }

}
