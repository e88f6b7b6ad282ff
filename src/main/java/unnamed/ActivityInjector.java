/*
 * Assigns the given presenter to MainActivity's presenter field, replacing any earlier value; a
 * null presenter is stored as is.
 */
package unnamed;

import ru.mimezo.courier.ui.activities.main.MainActivity;
import ru.mimezo.courier.ui.activities.main.MainActivityPresenter;

/**
 * Sets MainActivity's presenter; a plain field write.
 */
public final class ActivityInjector {

    public static void injectInjector(MainActivity mainActivity, MainActivityPresenter presenter) {
        mainActivity.presenter = presenter;
    }
}
