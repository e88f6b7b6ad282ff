/*
 * Abstract binding base for a layout with title, subtitle and footer AppCompatTextViews. The
 * constructor hands the binding component, root and field count to ViewDataBinding and keeps the
 * three views as given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            View emptyView,
                            AppCompatTextView titleText,
                            AppCompatTextView subtitleText,
                            AppCompatTextView footerText) {
        // super must run first, so the view fields are assigned only after ViewDataBinding is set
        // up.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
