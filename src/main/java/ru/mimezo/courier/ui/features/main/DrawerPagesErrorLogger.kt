/*
 * Error handler that forwards every throwable to Timber's error log.
 */
package ru.mimezo.courier.ui.features.main

import timber.log.Timber as Logger

object DrawerPagesErrorLogger : (Throwable) -> Unit by Logger::e
