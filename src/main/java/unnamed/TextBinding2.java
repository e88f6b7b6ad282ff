/*
 * Base view binding that holds a single TextView, exposed as the hint field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public final TextView hint;

    public TextBinding2(Object obj, View view, int i11, TextView textView) {
        super(obj, view, i11);
        this.hint = textView;
    }
}
