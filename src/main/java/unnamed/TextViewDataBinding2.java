/*
 * Data-binding base holding one TextView from the bound layout, assigned once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewDataBinding2 extends ViewDataBinding {
    public final TextView textView;

    public TextViewDataBinding2(Object obj, View view, int i, TextView textView2) {
        super(obj, view, i);
        this.textView = textView2;
    }
}
