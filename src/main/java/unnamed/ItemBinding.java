/*
 * Base view binding for a row with title, subtitle and value text views, plus a
 * CountLabelFormatter slot that a subclass fills through setDetailData.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    public CountLabelFormatter detailData;
    /**
     * textView, textView2 and textView3 go to titleView, subtitleView and valueView, in that
     * order.
     */
    public ItemBinding(Object obj, View view, int i11, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i11);

        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }
    public abstract void setDetailData(CountLabelFormatter detailModel);
}
