/*
 * Base view binding for a shift-locations screen. It holds a toolbar, a recycler view of
 * locations, a selected-location layout and an image view as final fields, all fixed at
 * construction. It declares no variables or setters, so its only role is typed access to those
 * views once the binding exists.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.mimezo.courier.ui.view.flowlocations.SelectedShiftLocationLayout;

public abstract class ShiftLocationsBinding extends ViewDataBinding {
    public final AppCompatImageView spiral;
    public final SelectedShiftLocationLayout selectedShiftContainers;
    public final RecyclerView recyclerShiftLocation;
    public final Toolbar toolbarShiftLocations;

    /**
     * Arguments arrive in a different order than the fields; recyclerView2 goes to recyclerShiftLocation,
     * imageView to spiral, toolbar2 to toolbarShiftLocations.
     */
    public ShiftLocationsBinding(Object obj, View view, int i11, RecyclerView recyclerView2, SelectedShiftLocationLayout selectedShiftLocationLayout, AppCompatImageView imageView, Toolbar toolbar2) {
        super(obj, view, i11);
        this.recyclerShiftLocation = recyclerView2;
        this.selectedShiftContainers = selectedShiftLocationLayout;
        this.spiral = imageView;
        this.toolbarShiftLocations = toolbar2;
    }
}
