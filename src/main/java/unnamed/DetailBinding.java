/*
 * Abstract data binding for a detail layout: it keeps references to the avatar, texts and icons
 * passed in and carries a view model field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final AppCompatImageView avatar;
    public final TextView caption;
    public final TextView footer;
    public final AppCompatImageView icon;
    public final View root;
    public final AppCompatImageView statusIcon;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Never assigned in this class and has no setter here, so it stays null unless a subclass sets
     * it.
     */
    public DetailViewModel viewModel;

    /**
     * Only eight of the passed views are stored; both guidelines, the secondary icon, the frame
     * and the last view are accepted and then dropped.
     */
    public DetailBinding(Object bindingComponent, View view, int localFieldCount, View root, AppCompatImageView avatar, TextView title, TextView subtitle, AppCompatImageView icon, TextView footer, TextView caption, Guideline startGuideline, AppCompatImageView statusIcon, AppCompatImageView secondaryIcon, Guideline endGuideline, FrameLayout frame, View lastView) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.footer = footer;
        this.caption = caption;
        this.statusIcon = statusIcon;
    }
}
