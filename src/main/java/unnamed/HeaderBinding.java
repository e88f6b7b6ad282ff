/*
 * Data-binding base for a header layout with one title TextView, holding a LongValueParam model
 * that the concrete binding sets through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public LongValueParam viewModel;
    public final TextView title;

    public abstract void setViewModel(LongValueParam longValueParam);

    public HeaderBinding(Object obj, View view, int i, TextView title) {
        super(obj, view, i);
        this.title = title;
    }
}
