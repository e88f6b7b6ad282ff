/*
 * Wraps the theme store and the navigation package repository in deferred Rx sources: nothing is
 * read or written until a subscriber subscribes, each subscription repeats the access, and it runs
 * on the subscribing thread because no scheduler is set here.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Settings kept in the preferences: the dark theme flag (the theme store, "selected_theme") and
 * the navigation app ("pcgnavg").
 */
public final class SettingsRepositoryImpl implements SettingsRepository {
    public final Context context;
    public final Toggleable themeStore;
    public final NavigationPackageRepository navigationPackageRepository;

    public SettingsRepositoryImpl(Context context, Toggleable themeStore, NavigationPackageRepository navigationPackageRepository) {
        this.context = context;
        this.themeStore = themeStore;
        this.navigationPackageRepository = navigationPackageRepository;
    }

    @Override
    public Single<Boolean> isDarkMode() {
        return Single.fromCallable(themeStore::isEnabled);
    }

    @Override
    public Completable setDarkMode(boolean darkMode) {
        return Completable.fromAction(() -> themeStore.setEnabled(darkMode));
    }

    @Override
    public Single<String> getThemeName() {
        // Picks the string when subscribed: with the flag enabled it emits the theme_dark string,
        // otherwise theme_light.
        return Single.fromCallable(() -> context.getString(themeStore.isEnabled()
                ? ru.mimezo.courier.R.string.theme_dark : ru.mimezo.courier.R.string.theme_light));
    }

    @Override
    public Completable saveAppPackage(String pckg) {
        return Completable.fromAction(() -> navigationPackageRepository.setNavigationPackage(pckg));
    }

    @Override
    public Single<String> getAppPackage() {
        // If the stored package is null, RxJava's fromCallable signals a NullPointerException to
        // onError instead of emitting a value.
        return Single.fromCallable(navigationPackageRepository::getNavigationPackage);
    }
}
