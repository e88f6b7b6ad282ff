/*
 * Error handler delegating every throwable to Timber's error-level logging call.
 */
package ru.mimezo.courier.ui.features.main

import timber.log.Timber as Logger

object InitRequestsErrorLogger : (Throwable) -> Unit by Logger::e
