package unnamed

/**
 * What MainActivity asks of its presenter.
 */
interface MainPresenterContract {

    fun checkAuth()

    fun initConfigs()

    fun showThanksCourier()

    fun allowPermissions(allowance: String)

    fun setMetricaEnabled(enabled: Boolean)

    fun handleDeeplink(deeplink: Deeplink)
}
