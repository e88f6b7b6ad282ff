package unnamed

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.mimezo.courier.BigfoodCourierApp
import ru.mimezo.courier.ui.features.infopage.InfoPagesFragment
import ru.mimezo.courier.ui.features.infopage.InfoPagesPresenter
import ru.mimezo.courier.ui.features.infopage.epoxy.InfoPagesController

/**
 * Component of the info pages screen: createApi() builds it from the app component when the
 * screen is created, deleteApi() drops it when the screen is destroyed.
 */
object InfoPagesComponent {

    private var api: Api? = null

    fun createApi(): Api = api ?: Api(BigfoodCourierApp.getApp().appComponent).also { api = it }

    fun deleteApi() {
        api = null
    }

    class Api(component: AppComponent2) {
        private val presenterProvider: Provider<InfoPagesPresenter> = DoubleCheck.provider(
            InfoPagesPresenterFactory.create(
                Provider { Preconditions.checkNotNull(component.bluetoothHelper, NON_NULL) },
                Provider { Preconditions.checkNotNull(component.localeHelper, NON_NULL) }
            )
        )

        fun inject(fragment: InfoPagesFragment) {
            PresenterBinder.setPresenter(fragment, presenterProvider.get())
            fragment.controller = InfoPagesController()
        }
    }

    private const val NON_NULL = "Cannot return null from a non-@Nullable component method"
}
