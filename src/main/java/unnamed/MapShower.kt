/*
 * Turns a route into a deep-link URI for one of three navigation apps, points an ACTION_VIEW
 * intent at that app's package and starts it from the stored context. Nothing runs until the
 * returned Completable is subscribed, and a missing app arrives as its error.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Completable
import ru.mimezo.courier.R
import ru.mimezo.courier.ui.features.navigation.OpenNavigationAppException
import ru.mimezo.courier.utils.CommonParams.NavigationPackage

/**
 * Opens the courier's navigation app with a route from the start to the end of the given route.
 */
class MapShower(private val context: Context) {

    /**
     * Fails with OpenNavigationAppException when the app is not installed.
     */
    fun openNavigationApp(app: NavigationPackage, route: NavigationRoute): Completable =
        Completable.fromAction {
            val from = route.start
            val to = route.end
            // The when covers every NavigationPackage value, so it needs no else branch.
            val uri = when (app) {
                NavigationPackage.PACKAGE_NAVIGATOR ->
                    "yandexnavi://build_route_on_map?lat_from=${from.latitude}&lon_from=${from.longitude}" +
                        "&lat_to=${to.latitude}&lon_to=${to.longitude}"
                NavigationPackage.PACKAGE_MAP ->
                    "yandexmaps://maps.yandex.ru/?rtext=${from.latitude},${from.longitude}~${to.latitude},${to.longitude}&rtt=auto"
                // This URI puts longitude before latitude: start longitude 37.62 and latitude
                // 55.75 give from/37.62,55.75.
                NavigationPackage.PACKAGE_2GIS ->
                    "dgis://2gis.ru/routeSearch/rsType/car/from/${from.longitude},${from.latitude}/to/${to.longitude},${to.latitude}"
            }
            // setPackage limits the intent to the chosen app, and NEW_TASK is required because the
            // context may not be an activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .setPackage(app.value)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The message names the app by its title.
                throw OpenNavigationAppException(context.getString(R.string.navigation_app_not_installed, app.title))
            }
        }
}
