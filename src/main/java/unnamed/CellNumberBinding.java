/*
 * Base binding of the cell number sheet that holds its cell number field and pack-up button as
 * public final fields, set once by the constructor from the views its subclass looked up.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_cell_number: the cell number sheet.
 */
public abstract class CellNumberBinding extends ViewDataBinding {
    public final EditText cellNumberEditText;

    public final Button packUpControlButton;

    public CellNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText cellNumberEditText, Button packUpControlButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellNumberEditText = cellNumberEditText;
        this.packUpControlButton = packUpControlButton;
    }
}
