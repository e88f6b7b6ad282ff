package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with an icon and its label, both set once at construction.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;

    public IconTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.label = textView;
    }
}
