/*
 * Predicate letting through only optional shifts that are not empty, dropping the empty ones.
 */
package ru.mimezo.courier.ui.features.main

import unnamed.CourierShift
import unnamed.OptionalPosition
import io.reactivex.functions.Predicate

object ShiftPresentFilter : Predicate<OptionalPosition<out CourierShift>> {

    override fun test(shiftOptional: OptionalPosition<out CourierShift>) = !shiftOptional.isEmpty
}
