/*
 * Interface that extends qd and exposes a SavedStateRegistry through savedStateRegistry().
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends qd {

    SavedStateRegistry savedStateRegistry();
}
