package unnamed

import android.content.Context
import android.location.Geocoder
import com.yandex.mapkit.GeoObject
import com.yandex.mapkit.Geometry
import com.yandex.mapkit.geometry.Point
import io.reactivex.Single

/**
 * Geocodes address texts with the platform geocoder, preferring results near a given point.
 */
class AddressManager(private val context: Context) {

    /**
     * Objects found for the query, each with its locality as name (the route builder compares
     * it with the city of the address). No geocoder on the device gives an empty list.
     */
    fun getGeoObjects(query: String, near: GeoLocation): Single<List<GeoObject?>> =
        Single.fromCallable {
            if (!Geocoder.isPresent()) {
                emptyList<GeoObject?>()
            } else {
                // A box of about 0.1 degree around the point keeps the results local.
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocationName(
                    query, MAX_RESULTS,
                    near.latitude - AREA, near.longitude - AREA,
                    near.latitude + AREA, near.longitude + AREA
                ).orEmpty().map { address ->
                    GeoObject(
                        address.locality ?: address.getAddressLine(0),
                        listOf(Geometry.fromPoint(Point(address.latitude, address.longitude)))
                    )
                }
            }
        }

    companion object {
        private const val MAX_RESULTS = 5
        private const val AREA = 0.05
    }
}
