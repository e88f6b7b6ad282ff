/*
 * Abstract data binding that exposes the title, subtitle, icon and container views of one layout
 * along with a view model field; subclasses must implement setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView iconImage;
    public final View rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Holds the bound model for getViewModel; nothing in this class assigns it, so it stays null
     * until a subclass sets it.
     */
    public ContentViewModel viewModel;

    public abstract void setViewModel(ContentViewModel model);

    /**
     * The bindingComponent, view and localFieldCount go straight to ViewDataBinding, while
     * rootView is a separate view kept in its own field.
     */
    public ContentBinding(Object bindingComponent, View view, int localFieldCount, View rootView, AppCompatTextView titleText, AppCompatImageView iconImage, ConstraintLayout container, AppCompatTextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public ContentViewModel getViewModel() {
        return this.viewModel;
    }
}
