/*
 * Consumer that accepts each courier update and discards it without effect.
 */
package ru.mimezo.courier.ui.features.main

import io.reactivex.functions.Consumer
import unnamed.CourierUpdate

object NoOpUpdateConsumer : Consumer<CourierUpdate> {
    override fun accept(update: CourierUpdate) {
    }
}
