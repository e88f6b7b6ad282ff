/*
 * Gives NamedValue the localized R.string.receipt_sent_completed text, falling back to an empty
 * string if localization returns null.
 */
package ru.mimezo.courier.ui.features.picker.ui.main.models

import ru.mimezo.courier.R
import unnamed.LocalizedStrings
import unnamed.NamedValue
import unnamed.ResourceProvider

/**
 * Class-resource for receipt sent name
 */
class ReceiptSentCompleted : NamedValue(
    LocalizedStrings.instance
        .localize {
            ResourceProvider.getString(R.string.receipt_sent_completed)
        }
        .run {
            this ?: ""
        }
)
