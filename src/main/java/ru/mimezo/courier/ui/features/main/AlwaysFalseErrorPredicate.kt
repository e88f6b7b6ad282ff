/*
 * Error-to-boolean function that answers false for every throwable it receives.
 */
package ru.mimezo.courier.ui.features.main

import io.reactivex.functions.Function as ThrowingFunction

object AlwaysFalseErrorPredicate : ThrowingFunction<Throwable, Boolean> {
    override fun apply(it: Throwable) = false
}
