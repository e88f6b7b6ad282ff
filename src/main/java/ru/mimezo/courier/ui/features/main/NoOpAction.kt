/*
 * Action with an empty run, usable where completion needs no handling.
 */
package ru.mimezo.courier.ui.features.main

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {
    }
}
