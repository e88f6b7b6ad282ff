/*
 * Thin layer over the settings repository for theme and navigation-app preferences. Reads pass
 * through unchanged, except that the navigation app is mapped from its stored title to a
 * NavigationPackage. Saving dark mode also reports a dark_mode or light_mode event to the metrica
 * handler once the save completes.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.mimezo.courier.utils.CommonParams;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettings {

    public final SettingsRepository settingsRepository;
    public final MetricaHandler metricaHandler;

    public ThemeSettings(SettingsRepository settingsRepository, MetricaHandler metricaHandler) {
        // Both dependencies are checked, so a null fails at construction with the parameter's
        // name.
        Intrinsics.checkParameterIsNotNull(settingsRepository, "settingsRepository");
        Intrinsics.checkParameterIsNotNull(metricaHandler, "metricaHandler");
        this.settingsRepository = settingsRepository;
        this.metricaHandler = metricaHandler;
    }


    public final Single<Boolean> isDarkMode() {
        return settingsRepository.isDarkMode();
    }

    public final Completable setDarkMode(final boolean darkMode) {
        // The event is sent from doOnComplete, so a failed save reports nothing, and nothing is
        // saved or reported until the Completable is subscribed.
        return settingsRepository.setDarkMode(darkMode)
                .doOnComplete(
                        new Action() {
                            @Override
                            public final void run() {
                                if (darkMode) {
                                    metricaHandler.reportEvent("dark_mode");
                                } else {
                                    metricaHandler.reportEvent("light_mode");
                                }
                            }
                        });
    }

    public final Single<String> getThemeName() {
        return settingsRepository.getThemeName();
    }

    /**
     * The stored navigation app (kept by its title); an unknown title gives the maps app.
     */
    public final Single<CommonParams.NavigationPackage> getNavigationApp() {
        // Titles are compared exactly, and the first enum constant with an equal title wins.
        return settingsRepository.getAppPackage().map(title -> {
            for (CommonParams.NavigationPackage navigationPackage : CommonParams.NavigationPackage.values()) {
                if (navigationPackage.getTitle().equals(title)) {
                    return navigationPackage;
                }
            }
            return CommonParams.NavigationPackage.PACKAGE_MAP;
        });
    }

    public final Completable setNavigationApp(String pckg) {
        // The value is saved as given; if getAppPackage returns it later, getNavigationApp matches
        // it against enum titles, so a value that is no title reads back as PACKAGE_MAP.
        Intrinsics.checkParameterIsNotNull(pckg, "pckg");
        return settingsRepository.saveAppPackage(pckg);
    }
}
