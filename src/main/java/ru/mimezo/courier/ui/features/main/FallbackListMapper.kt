package ru.mimezo.courier.ui.features.main

import unnamed.Deeplink
import unnamed.NoAction
import unnamed.OrderAction
import io.reactivex.functions.Function as ThrowingFunction

/**
 * Always yields a one-element list; the element is null unless the launch is cold.
 */
class FallbackListMapper(private val deeplink: Deeplink)
    : ThrowingFunction<Throwable, List<OrderAction?>> {
    // On error, the no-op action is kept only on a cold app launch.
    override fun apply(it: Throwable): List<OrderAction?> = listOf(NoAction().takeIf { deeplink.isColdAppLaunch })
}
