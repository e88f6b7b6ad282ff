/*
 * Error handler that sends each throwable to Timber at error level.
 */
package ru.mimezo.courier.ui.features.main

import timber.log.Timber as Logger

object CourierStateErrorLogger : (Throwable) -> Unit by Logger::e
