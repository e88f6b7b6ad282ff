package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.mimezo.courier.ui.view.flowlocations.SelectedShiftLocationLayout;

public abstract class ShiftLocationsBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final SelectedShiftLocationLayout locationLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Arguments arrive in a different order than the fields; recyclerView2 goes to recyclerView,
     * imageView to iconView, toolbar2 to toolbar.
     */
    public ShiftLocationsBinding(Object obj, View view, int i11, RecyclerView recyclerView2, SelectedShiftLocationLayout selectedShiftLocationLayout, AppCompatImageView imageView, Toolbar toolbar2) {
        super(obj, view, i11);
        this.recyclerView = recyclerView2;
        this.locationLayout = selectedShiftLocationLayout;
        this.iconView = imageView;
        this.toolbar = toolbar2;
    }
}
