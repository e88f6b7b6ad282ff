/*
 * Declares position accessors and Bundle save, restore and has-state methods, but every body
 * throws NullPointerException via throw null.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateHolder {

    public int getPosition() {
        throw null;
    }

    public void setPosition(int value) {
        throw null;
    }

    public void restoreState(Bundle bundle) {
        throw null;
    }

    public Bundle saveState() {
        throw null;
    }

    public boolean hasState() {
        throw null;
    }
}
