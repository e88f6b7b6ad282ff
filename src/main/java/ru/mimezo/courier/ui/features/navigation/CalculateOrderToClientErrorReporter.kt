/*
 * Function object that logs each throwable passed to it as a Timber error.
 */
package ru.mimezo.courier.ui.features.navigation

import timber.log.Timber

object CalculateOrderToClientErrorReporter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
