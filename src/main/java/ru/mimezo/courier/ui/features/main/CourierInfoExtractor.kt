/*
 * Maps a triple of courier info, a string and a deferred employer payload to a Maybe by reading
 * only the courier info and converting it with toMaybe.
 */
package ru.mimezo.courier.ui.features.main

import ru.mimezo.courier.model.courierinfo.CourierInfo
import unnamed.EmployerPayload
import io.reactivex.Maybe
import io.reactivex.functions.Function as ThrowingFunction
import unnamed.toMaybe

object CourierInfoExtractor :
        ThrowingFunction<Triple<CourierInfo, String, Maybe<EmployerPayload>>,
                Maybe<CourierInfo>> {

    override fun apply(it: Triple<CourierInfo, String, Maybe<EmployerPayload>>): Maybe<CourierInfo> {
        val info = it.first
        return info.toMaybe()
    }
}
