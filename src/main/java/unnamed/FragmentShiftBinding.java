/*
 * Declares the shift screen's views for its fragment. They are a date strip, a pull-to-refresh
 * shift list with loading and saving progress bars, and the save-button area. Two child bindings
 * cover the included empty-list stub and the back-end error view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_shift: the date strip, the shift list with its stub and error block, and the save button.
 */
public abstract class FragmentShiftBinding extends ViewDataBinding {
    /**
     * Child binding of the included error layout. FragmentShiftBindingImpl forwards invalidation,
     * pending checks and the lifecycle owner to it.
     */
    public final ViewBackEndErrorBinding backEndError;
    public final View bottomBackground;
    public final TextView btnSaveChanges;
    public final RecyclerView listShifts;
    public final ProgressBar progressLoadingShifts;
    public final ProgressBar progressSaving;
    public final SwipeRefreshLayout refreshShifts;
    public final FrameLayout saveChangesContainer;
    public final RecyclerView shiftCalendar;
    /**
     * The parent view that holds both included layouts.
     */
    public final FrameLayout shiftsContainer;
    /**
     * Second child binding, for the included empty-list stub; it is kept in step the same way as
     * backEndError.
     */
    public final EmptyListStubBinding shiftsListStub;

    /**
     * Arguments arrive in alphabetical field order, not layout order; the subclass picks each one
     * from its slot.
     */
    protected FragmentShiftBinding(Object bindingComponent, View root, int localFieldCount, ViewBackEndErrorBinding backEndError, View bottomBackground, TextView btnSaveChanges, RecyclerView listShifts, ProgressBar progressLoadingShifts, ProgressBar progressSaving, SwipeRefreshLayout refreshShifts, FrameLayout saveChangesContainer, RecyclerView shiftCalendar, FrameLayout shiftsContainer, EmptyListStubBinding shiftsListStub) {
        // localFieldCount is the number of observed fields. The subclass passes 2, one for each
        // child binding.
        super(bindingComponent, root, localFieldCount);
        this.backEndError = backEndError;
        this.bottomBackground = bottomBackground;
        this.btnSaveChanges = btnSaveChanges;
        this.listShifts = listShifts;
        this.progressLoadingShifts = progressLoadingShifts;
        this.progressSaving = progressSaving;
        this.refreshShifts = refreshShifts;
        this.saveChangesContainer = saveChangesContainer;
        this.shiftCalendar = shiftCalendar;
        this.shiftsContainer = shiftsContainer;
        this.shiftsListStub = shiftsListStub;
    }
}
