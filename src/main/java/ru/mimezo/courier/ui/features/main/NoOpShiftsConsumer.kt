/*
 * Consumer that accepts any list of courier shifts and does nothing with it.
 */
package ru.mimezo.courier.ui.features.main

import io.reactivex.functions.Consumer
import unnamed.CourierShift

object NoOpShiftsConsumer : Consumer<List<CourierShift>> {
    override fun accept(value: List<CourierShift>) = Unit
}
