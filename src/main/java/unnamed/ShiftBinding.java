/*
 * Base view binding for a shift row. It holds the row's container layout and five text views, and
 * a subclass sets the ShiftData through setShiftData.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShiftBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView indexView;
    public ShiftData shiftData;
    /**
     * Positions map as: textView to titleView, textView2 to subtitleView, textView3 to dateView,
     * textView4 to statusView, textView5 to indexView, constraintLayout to containerLayout.
     */
    public ShiftBinding(Object obj, View view, int i11, TextView textView, TextView textView2, TextView textView3, AppCompatImageView imageView, TextView textView4, TextView textView5,ConstraintLayout constraintLayout) {
        super(obj, view, i11);

        this.titleView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
        this.statusView = textView4;
        this.containerLayout = constraintLayout;
        this.indexView = textView5;
    }
    public abstract void setShiftData(ShiftData orderCardDataModel);
}
