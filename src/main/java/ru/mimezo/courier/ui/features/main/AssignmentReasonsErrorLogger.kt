/*
 * Error handler that passes each throwable to Timber's error-level log.
 */
package ru.mimezo.courier.ui.features.main

import timber.log.Timber as Logger

object AssignmentReasonsErrorLogger : (Throwable) -> Unit by Logger::e
