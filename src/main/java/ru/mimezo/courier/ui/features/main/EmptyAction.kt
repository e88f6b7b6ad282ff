package ru.mimezo.courier.ui.features.main

import unnamed.Action

/**
 * Completion hook whose run has no effect.
 */
object EmptyAction : Action {
    override fun run() {
    }
}
