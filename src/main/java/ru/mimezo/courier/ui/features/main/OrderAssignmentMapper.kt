/*
 * Turns each shift-and-location pair into a Completable that changes shift state through the
 * presenter's shift interactor. The pair itself is not read: the point and shift come from the
 * constructor, while the flag and text come from the ShiftInfoMapper that created this mapper.
 */
package ru.mimezo.courier.ui.features.main

import io.reactivex.Completable
import unnamed.CourierShift
import unnamed.LocationPoint
import unnamed.OptionalPosition
import unnamed.CourierLocation
import io.reactivex.functions.Function as ThrowingFunction

class OrderAssignmentMapper(
        private val shiftInfoMapper: ShiftInfoMapper,
        private val point: LocationPoint,
        private val shift: CourierShift
) : ThrowingFunction<Pair<OptionalPosition<out CourierShift>, CourierLocation>, Completable> {

    override fun apply(it: Pair<OptionalPosition<out CourierShift>, CourierLocation>): Completable {
        val presenter = shiftInfoMapper.presenter
        return presenter.shiftInteractor
                .changeShiftState(point, shift.id, shift.attributes.label,
                                  shiftInfoMapper.flag, shiftInfoMapper.text)
    }
}
