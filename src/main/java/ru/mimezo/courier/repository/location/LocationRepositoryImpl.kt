/*
 * Collects device locations into an in-memory buffer and uploads them. It also fetches ejection
 * zones from the API and caches them in prefs. startCollectLocation subscribes to corrected
 * location updates, and recordLocation appends points that moved far enough from the last one.
 * sendCoordinates uploads a snapshot of the buffer and trims the sent points on success.
 * clearLocations and disposeLocationUpdates reset the buffer and stop collection.
 */
package ru.mimezo.courier.repository.location

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Collections
import kotlin.math.abs
import ru.mimezo.courier.model.location.EjectionZone
import timber.log.Timber
import unnamed.EjectionZonesPrefs
import unnamed.Location2 as Location
import unnamed.LocationApiService
import unnamed.LocationMapper2 as LocationMapper
import unnamed.LocationRepository
import unnamed.LocationRequestBody
import unnamed.LocationTeleportCorrector
import unnamed.LocationsRequest
import unnamed.SchedulerProvider

class LocationRepositoryImpl(
    private val locationCoordinatesConverter: LocationMapper,
    private val locationProvider: LocationTeleportCorrector,
    private val locationApiService: LocationApiService,
    private val ejectionZonesPrefs: EjectionZonesPrefs,
    private val schedulerProvider: SchedulerProvider
): LocationRepository {

    /**
     * The buffer is synchronized because the location subscription and the upload stream may touch
     * it on different threads.
     */
    private val coordinates = Collections.synchronizedList(mutableListOf<LocationRequestBody>())
    /**
     * Starts as an already disposed handle, so calling disposeLocationUpdates before any
     * collection does nothing.
     */
    private var locationDisposable: Disposable = Disposables.disposed()

    /**
     * Saves the full response payload before mapping, so getEjectionZones can later serve the
     * zones without a network call.
     */
    override fun fetchEjectionZones(): Single<List<EjectionZone>> {
        return locationApiService.getEjectionZones()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.io())
            .doOnSuccess { response -> ejectionZonesPrefs.save(response.payload) }
            .map { it.payload.zones }
    }

    override fun getEjectionZones(): Single<List<EjectionZone>> {
        return Single.fromCallable { ejectionZonesPrefs.get() }
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.io())
            .map { it.zones }
    }

    override fun clearEjectionZones() {
        ejectionZonesPrefs.clear()
    }

    override fun clearLocations() {
        coordinates.clear()
    }

    /**
     * first(true) turns the response stream into a Single, yielding true if the stream completes
     * without emitting.
     */
    override fun sendLocations(coordinates: List<LocationRequestBody>): Single<Boolean> {
        return locationApiService
            .sendLocations(LocationsRequest(coordinates))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.io())
            .map { it.isSuccessful }
            .first(true)
    }

    override fun observeLocations(): Observable<Location> {
        return locationProvider.changingLocations()
    }

    /**
     * Copies the buffer before sending, so points recorded during the upload are not part of this
     * request.
     */
    override fun sendCoordinates(): Observable<Boolean> {
        return Observable
            .fromCallable { ArrayList(coordinates) }
            .flatMap { listCoordinates ->
                if (listCoordinates.isNotEmpty()) {
                    locationApiService.sendLocations(LocationsRequest(listCoordinates))
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.io())
                        .map { result -> result.isSuccessful }
                        .doOnNext { success -> if (success) trimCoordinates(listCoordinates) }
                } else {
                    // An empty buffer emits false without making a request.
                    Observable.just(false)
                }
            }
    }

    // Drops the oldest collected points, as many as were sent.
    private fun trimCoordinates(list: List<LocationRequestBody>) {
        // New points are only ever appended, so the first list.size entries are exactly the ones
        // sent. The size check skips trimming if the buffer was cleared and shrank during the
        // upload.
        if (list.size <= coordinates.size) {
            coordinates.subList(0, list.size).clear()
        }
    }

    override fun startCollectLocation() {
        locationDisposable = locationProvider.changingLocations()
            .subscribe({ recordLocation(it) }, Timber::e)
    }

    override fun disposeLocationUpdates() {
        if (!locationDisposable.isDisposed) {
            locationDisposable.dispose()
        }
    }

    // Stores a point only if it moved beyond LOCATION_ERROR from the last stored one.
    private fun recordLocation(location: Location) {
        val prepareLocation = locationCoordinatesConverter.mapLocation(location)
        if (coordinates.isEmpty()) {
            coordinates.add(prepareLocation)
        } else {
            val lastLocation = coordinates.last().location
            val currentLocation = prepareLocation.location
            // With LOCATION_ERROR at 0.00001, a move from latitude 55.00000 to 55.000005 differs
            // by 0.000005 and is dropped. A move to 55.00002 is stored.
            if (
                abs(lastLocation.latitude - currentLocation.latitude) > LOCATION_ERROR ||
                abs(lastLocation.longitude - currentLocation.longitude) > LOCATION_ERROR
            ) {
                coordinates.add(prepareLocation)
            }
        }
    }

    companion object {
        private const val LOCATION_ERROR = 0.00001
    }
}
