package ru.mimezo.courier.ui.features.main

import unnamed.Action

/**
 * Completion hook whose run has no effect.
 */
object NoOpAction : Action {
    override fun run() {
    }
}
