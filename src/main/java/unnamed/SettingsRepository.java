package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The app settings the courier changes: the dark theme and the navigation app used for routes.
 */
public interface SettingsRepository {

    Single<Boolean> isDarkMode();

    Completable setDarkMode(boolean darkMode);

    Single<String> getThemeName();

    Completable saveAppPackage(String pckg);

    Single<String> getAppPackage();
}
