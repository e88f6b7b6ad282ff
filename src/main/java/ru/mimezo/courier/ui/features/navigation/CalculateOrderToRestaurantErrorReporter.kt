package ru.mimezo.courier.ui.features.navigation

import unnamed.Timber

/**
 * Logs the error through Timber; the restaurant location stays uncached.
 */
object CalculateOrderToRestaurantErrorReporter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
