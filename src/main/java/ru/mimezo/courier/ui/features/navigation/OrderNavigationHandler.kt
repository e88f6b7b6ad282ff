/*
 * Resolves the restaurant and customer destination points for orders and caches them by order
 * number. The calculate methods start an asynchronous geocode of an address and store the emitted
 * point in the matching map. The build methods read that map and, when nothing is stored yet, fall
 * back to the address's own coordinates. All subscriptions share one CompositeDisposable, which
 * dispose() clears.
 */
package ru.mimezo.courier.ui.features.navigation

import com.yandex.mapkit.GeoObject

import java.util.LinkedHashMap

import ru.mimezo.courier.model.order.Address

import unnamed.AddressManager
import io.reactivex.disposables.CompositeDisposable
import unnamed.DistanceCalculator
import unnamed.EntranceFormatter
import unnamed.GeoLocation
import unnamed.NavigationRoute
import unnamed.OrderModelBase
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign

class OrderNavigationHandler(
    private val addressManager : AddressManager,
    private val distanceManager: DistanceCalculator,
    private val orderAddressConverter: EntranceFormatter,
) {
    /**
     * Cached destinations keyed by order number; an entry is written only when a geocode Single
     * emits, so a missing key means no result has arrived yet.
     */
    private val clientLocations = LinkedHashMap<String, GeoLocation>()
    private val restaurantLocations = LinkedHashMap<String, GeoLocation>()

    /**
     * A var so it can be swapped for a fresh instance, because a disposed CompositeDisposable
     * disposes anything added to it immediately.
     */
    private var disposables = CompositeDisposable()

    fun calculateOrderToRestaurantCoordinateIfNeed(order: OrderModelBase.OrderModel2) {
        // Recreating the container after dispose() keeps new requests from being cancelled as soon
        // as they are added.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        // Only orders that are already resolved are skipped; a request still in flight is not
        // tracked, so a second call before it emits starts another geocode.
        if (restaurantLocations[order.orderNumber] == null) {
            val location = order.restaurant.address.location
            // geocodeAddress dereferences location with !!, so addresses without coordinates are
            // never passed to it.
            if (location != null) {
                disposables += geocodeAddress(order.restaurant.address).subscribe(
                    { restaurantLocations[order.orderNumber] = it },
                    CalculateOrderToRestaurantErrorReporter
                )
            }
        }
    }

    fun calculateOrderToClientCoordinateIfNeed(order: OrderModelBase.OrderModel2) {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        if (clientLocations[order.orderNumber] == null) {
            val address = order.customer.address
            if (address != null) {
                if (address.location != null) {
                    disposables += geocodeAddress(address)
                        .subscribe(
                            { clientLocations[order.orderNumber] = it },
                            CalculateOrderToClientErrorReporter)
                }
            }
        }
    }

    /**
     * Precondition: when no geocoded point is cached, the restaurant address must have a location,
     * or the !! throws.
     */
    fun buildRouteToRestaurant(currentLocation: GeoLocation, order: OrderModelBase.OrderModel2): NavigationRoute {
        val orderLocation = restaurantLocations[order.orderNumber]
        return if (orderLocation != null) {
            NavigationRoute(currentLocation, orderLocation)
        } else {
            val tempOrderLocation = order.restaurant.address.location!!
            NavigationRoute(currentLocation, GeoLocation(tempOrderLocation.latitude, tempOrderLocation.longitude))
        }
    }

    fun buildRouteToClient(currentLocation: GeoLocation, order: OrderModelBase.OrderModel2): NavigationRoute {
        val orderLocation = clientLocations[order.orderNumber]
        return if (orderLocation != null) {
            NavigationRoute(currentLocation, orderLocation)
        } else {
            // With no cached point, both the customer address and its location must be non-null
            // here.
            val tempOrderLocation = order.customer.address!!.location!!
            NavigationRoute(currentLocation, GeoLocation(tempOrderLocation.latitude, tempOrderLocation.longitude))
        }
    }

    fun dispose() {
        disposables.dispose()
    }

    /**
     * The address's stored coordinates are the baseline, and the geocoder is queried only when
     * both entrance and full address are present. Any upstream error, including locations[0] on an
     * empty result, is replaced with the baseline by onErrorReturn.
     */
    private fun geocodeAddress(address: Address): Single<GeoLocation> {
        val addressLocation = address.location!!
        val temp = GeoLocation(addressLocation.latitude, addressLocation.longitude)
        return if (address.entrance != null && address.fullAddress != null) {
            addressManager.getGeoObjects(
                orderAddressConverter.formatEntrance(address.fullAddress, address.entrance),
                temp
            )
                .map {
                    val locations = it.toLocations()
                    val distance = distanceManager.distanceBetween(temp.latitude, temp.longitude, locations[0].latitude, locations[0].longitude)
                    val geoObjectAddressCity = locations[0].name

                    // the geocoded point is used only if it is unique, close by and in the same city
                    val markerCity = address.fullAddress?.split(", ")?.last()
                    // Several candidates, a point farther than 200 from the baseline by
                    // distanceBetween, or a missing or different city all keep the baseline.
                    return@map if (locations.size == 1 &&
                        distance <= 200 &&
                        geoObjectAddressCity != null && markerCity != null &&
                        geoObjectAddressCity.contains(markerCity)
                    ) {
                        locations[0]
                    } else {
                        temp
                    }
                }
                .onErrorReturn {
                    temp
                }
        } else {
            Single.just(temp)
        }
    }

    /**
     * Takes the first geometry point of each object along with the object's name. Nulls, empty
     * geometry and first entries without a point are dropped, so the result can be shorter than
     * the input.
     */
    private fun List<GeoObject?>.toLocations(): List<GeoLocation> {
        return mapNotNull { geoObject: GeoObject? ->
            return@mapNotNull if (geoObject != null && geoObject.geometry.isNotEmpty()) {
                geoObject.geometry[0].point?.let {
                    GeoLocation(it.latitude, it.longitude, name = geoObject.name)
                }
            } else {
                null
            }
        }
    }

}
