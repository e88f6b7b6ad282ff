package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a location log row (picker_item): the time, the coordinates and the map icon, bound
 * from a LocationInfo.
 */
public abstract class PickerItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView time;
    public final TextView coordinates;
    public LocationInfo mViewModel;

    public PickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView time, TextView coordinates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.time = time;
        this.coordinates = coordinates;
    }

    public abstract void setViewModel(LocationInfo viewModel);

    public LocationInfo getViewModel() {
        return mViewModel;
    }
}
