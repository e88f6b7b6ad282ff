/*
 * Data-binding base for a screen with a toolbar, a foreground view, a save button, a saving
 * progress bar, a shifts RecyclerView and a LinearLayout. Each view is stored as given and is
 * final, so it stays fixed for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBinding extends ViewDataBinding {

    public final LinearLayout spiralLayout;

    public final RecyclerView shiftsRecycler;

    public final ProgressBar savingShiftsProgress;

    public final TextView saveButton;

    public final View foregroundView;

    public final Toolbar changeShiftToolbar;


    /**
     * Arguments go straight to the fields with no null checks; any view missing from the layout is
     * stored as null.
     */
    public ScreenBinding(Object bindingComponent, View root, int localFieldCount, Toolbar changeShiftToolbar, View foregroundView, TextView saveButton, ProgressBar savingShiftsProgress, RecyclerView shiftsRecycler, LinearLayout spiralLayout) {
        super(bindingComponent, root, localFieldCount);
        this.changeShiftToolbar = changeShiftToolbar;
        this.foregroundView = foregroundView;
        this.saveButton = saveButton;
        this.savingShiftsProgress = savingShiftsProgress;
        this.shiftsRecycler = shiftsRecycler;
        this.spiralLayout = spiralLayout;
    }
}
