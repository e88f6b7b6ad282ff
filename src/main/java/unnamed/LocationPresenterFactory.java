/*
 * Dagger factory for LocationPresenterImpl. Each get call asks the provider for a DebugStandUrls
 * and builds a new presenter from it, so nothing is cached here. The static methods build the
 * factory or a presenter directly.
 */
package unnamed;

import ru.mimezo.courier.ui.features.settings.logs.location.LocationPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationPresenterFactory implements Factory<LocationPresenterImpl> {
    public final Provider<DebugStandUrls> provider;

    public LocationPresenterFactory(Provider<DebugStandUrls> provider) {
        this.provider = provider;
    }

    @Override
    public LocationPresenterImpl get() {
        return createInstance(this.provider.get());
    }

    public static LocationPresenterFactory create(Provider<DebugStandUrls> provider) {
        return new LocationPresenterFactory(provider);
    }

    public static LocationPresenterImpl createInstance(DebugStandUrls debugStandUrls) {
        return new LocationPresenterImpl(debugStandUrls);
    }
}
