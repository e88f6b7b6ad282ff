/*
 * Error handler that writes each received throwable to Timber's error log.
 */
package ru.mimezo.courier.ui.features.main

import timber.log.Timber as Logger

object FnsNotificationsErrorLogger : (Throwable) -> Unit by Logger::e
