package ru.mimezo.courier.ui.features.main

import unnamed.Deeplink
import unnamed.NavigationCommand
import unnamed.NoAction
import io.reactivex.functions.Function as ThrowingFunction

/**
 * Always yields a one-element list; the element is null unless the launch is cold.
 */
class FallbackListMapper(private val deeplink: Deeplink)
    : ThrowingFunction<Throwable, List<NavigationCommand?>> {
    // On error, the no-op action is kept only on a cold app launch.
    override fun apply(it: Throwable): List<NavigationCommand?> = listOf(NoAction().takeIf { deeplink.isColdAppLaunch })
}
