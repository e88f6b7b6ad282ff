/*
 * Watches the corrected location stream and reports analytics events for each location. Every
 * location sends get_device_coordinates, preceded by wrong_coordinates_data when its coordinates
 * are flagged as wrong.
 */
package ru.mimezo.courier.ui.features.location

import io.reactivex.disposables.Disposables
import timber.log.Timber
import unnamed.LocationTeleportCorrector
import unnamed.MetricaHandler

class LocationMetricaHandler(
    private val locationProvider: LocationTeleportCorrector,
    private val metricaHandler: MetricaHandler
) {

    /**
     * Starts out already disposed, so dispose before startHandling does nothing.
     */
    private var subscription = Disposables.disposed()

    fun dispose() {
        if (!subscription.isDisposed) {
            subscription.dispose()
        }
    }

    /**
     * The new subscription replaces the stored one, and stream errors are only logged.
     */
    fun startHandling() {
        subscription = locationProvider.observeLocation()
            .subscribe({ location ->
                if (location.hasWrongCoordinates()) {
                    metricaHandler.reportEvent("wrong_coordinates_data")
                }

                metricaHandler.reportEvent("get_device_coordinates")
            }, Timber::e)
    }
}
