/*
 * Data-binding base for an input field layout holding an EditText, a TextView and a divider View.
 * Each is assigned once in the constructor, which takes them in that order.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final View divider;
    public final EditText input;
    public final TextView errorText;

    public InputFieldBinding(Object obj, View view, int i, EditText editText, TextView textView, View view2) {
        super(obj, view, i);
        this.input = editText;
        this.errorText = textView;
        this.divider = view2;
    }
}
