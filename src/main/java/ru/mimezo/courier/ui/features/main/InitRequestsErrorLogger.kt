package ru.mimezo.courier.ui.features.main

import unnamed.Logger

/**
 * Hands each error from the init requests to Logger.e.
 */
object InitRequestsErrorLogger : (Throwable) -> Unit by Logger::e
