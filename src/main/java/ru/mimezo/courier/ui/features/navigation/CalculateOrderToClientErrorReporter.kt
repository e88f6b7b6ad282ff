package ru.mimezo.courier.ui.features.navigation

import unnamed.Timber

/**
 * Logs the error through Timber; the client location stays uncached.
 */
object CalculateOrderToClientErrorReporter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
