/*
 * Turns a triple of optional shift, courier location and courier info into a Completable that
 * updates shift state. When a shift is present, its location becomes a point, and the
 * current-shift stream is sampled against the presenter's location stream. Each resulting pair
 * goes to an OrderAssignmentMapper, which reuses this mapper's presenter, flag and text.
 */
package ru.mimezo.courier.ui.features.main

import ru.mimezo.courier.model.courierinfo.CourierInfo
import io.reactivex.Completable
import unnamed.CourierShift
import unnamed.CourierLocation
import unnamed.LocationPoint
import unnamed.OptionalPosition
import unnamed.PairFactory
import io.reactivex.functions.Function as ThrowingFunction

class ShiftInfoMapper(
        val presenter: MainFlowPresenterImpl,
        val flag: Boolean, val text: String
) : ThrowingFunction<Triple<OptionalPosition<out CourierShift>, CourierLocation, CourierInfo>,
        Completable> {

    override fun apply(triple: Triple<OptionalPosition<out CourierShift>, CourierLocation, CourierInfo>):
            Completable {
        val (shiftOptional, location, _) = triple
        val (shift) = shiftOptional
        // With no shift there is nothing to change, so the chain completes at once.
        if (shift != null) {
            val point = LocationPoint(location.latitude, location.longitude)
            return presenter.shiftInteractor
                           .observeCurrentShift()
                           .sample(presenter.locationServiceInteractor.state.location,
                                   PairFactory.INSTANCE)
                           .flatMapCompletable(OrderAssignmentMapper(this, point, shift))
        } else {
            return Completable.complete()
        }
    }
}
