/*
 * Single-method callback that receives a MainActivity through onAttach.
 */
package unnamed;

import ru.mimezo.courier.ui.activities.main.MainActivity;

public interface MainActivityCallback {
    void onAttach(MainActivity activity);
}
