package unnamed;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the app's dialog fragments.
 */
public class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * The cancel button of a dialog: closes it.
     */
    public void onCancelClick() {
        dismiss();
    }
}
