/*
 * Dagger factory that builds a new PauseBannerPresenter on every get. It pulls one value from each
 * of its three providers, in the order pauseManager, timer, navigator, and passes them to the
 * constructor in that order. The static create and newInstance take their arguments in the same
 * order.
 */
package unnamed;

import ru.mimezo.courier.ui.features.shift.pause.PauseBannerPresenter;
import ru.mimezo.courier.ui.features.shift.pause.PauseManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PauseBannerPresenterFactory implements Factory<PauseBannerPresenter> {
    /**
     * Named navigator, but it supplies the MultideliveryRepository passed as the presenter's third
     * argument.
     */
    public final Provider<MultideliveryRepository> navigator;
    public final Provider<PauseManager> pauseManager;
    public final Provider<TimeManager> timer;

    public PauseBannerPresenterFactory(Provider<PauseManager> pauseManager, Provider<TimeManager> timer, Provider<MultideliveryRepository> navigator) {
        this.pauseManager = pauseManager;
        this.timer = timer;
        this.navigator = navigator;
    }

    @Override
    public PauseBannerPresenter get() {
        return newInstance(this.pauseManager.get(), this.timer.get(), this.navigator.get());
    }

    public static PauseBannerPresenterFactory create(Provider<PauseManager> pauseManager, Provider<TimeManager> timer, Provider<MultideliveryRepository> navigator) {
        return new PauseBannerPresenterFactory(pauseManager, timer, navigator);
    }

    public static PauseBannerPresenter newInstance(PauseManager pauseManager, TimeManager timer, MultideliveryRepository navigator) {
        return new PauseBannerPresenter(pauseManager, timer, navigator);
    }
}
