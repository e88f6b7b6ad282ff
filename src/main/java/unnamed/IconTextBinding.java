package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with an checkLocation and its shiftLocationTitle, both set once at construction.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView checkLocation;
    public final TextView shiftLocationTitle;

    public IconTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.checkLocation = imageView;
        this.shiftLocationTitle = textView;
    }
}
