/*
 * An ImageButton that remembers the visibility last set through setVisibility, kept apart from
 * changes made with setVisibilityInternal and fromUser false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint({"AppCompatCustomView"})
public class ToggleableImageButton extends ImageButton {
    public int userSetVisibility;

    protected ToggleableImageButton() {
        super(null);
    }

    public final void setVisibilityInternal(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        // Only calls flagged as from the user update userSetVisibility, so getUserSetVisibility
        // still reports the caller's choice after an internal change.
        if (fromUser) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }
}
