/*
 * Builds the thanks-screen presenter from the application component's resource, map, auth and
 * timer providers and hands it to the fragment on inject; the companion keeps one component until
 * clear is called.
 */
package unnamed

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.ui.features.fullscreen.ThanksCourierFragment
import ru.mimezo.courier.ui.features.fullscreen.ThanksCourierPresenter

/**
 * Component of the "thanks, courier" screen, kept while the screen exists (get() builds it on
 * first use, clear() drops it).
 */
class ThanksCourierComponent(component: AppComponent2) : ThanksCourierMembersInjector {

    /**
     * DoubleCheck makes the presenter a single instance per component, so each inject through this
     * component hands out the same presenter.
     */
    private val presenterProvider: Provider<ThanksCourierPresenter> = DoubleCheck.provider(Provider {
        ThanksCourierPresenter(
            Preconditions.checkNotNull(component.resourceProvider, NON_NULL),
            Preconditions.checkNotNull(component.mapProvider, NON_NULL),
            Preconditions.checkNotNull(component.authState, NON_NULL),
            Preconditions.checkNotNull(component.timerService, NON_NULL)
        )
    })

    override fun inject(instance: ThanksCourierFragment) {
        PresenterBinder.setPresenter(instance, presenterProvider.get())
    }

    companion object {
        private const val NON_NULL = "Cannot return null from a non-@Nullable component method"

        private var component: ThanksCourierComponent? = null

        /**
         * Returns the kept component, or builds one from the application component on the first
         * call and after clear; a rebuilt component also brings a new presenter.
         */
        fun get(): ThanksCourierComponent =
            component ?: ThanksCourierComponent(BigfoodCourierApp.getApp().appComponent).also { component = it }

        fun clear() {
            component = null
        }
    }
}
