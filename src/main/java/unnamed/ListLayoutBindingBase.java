/*
 * Base for a binding whose layout holds a RecyclerView of selected locations and a TextView
 * message; a subclass hands both views in through the constructor, which stores them after the
 * ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_main_shift_locations: the selected locations row at the top of the shift list.
 */
public abstract class ListLayoutBindingBase extends ViewDataBinding {
    public final RecyclerView listSelectedShiftLocations;
    public final TextView msgSelectLocations;

    protected ListLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView listSelectedShiftLocations, TextView msgSelectLocations) {
        super(bindingComponent, root, localFieldCount);
        this.listSelectedShiftLocations = listSelectedShiftLocations;
        this.msgSelectLocations = msgSelectLocations;
    }
}
