/*
 * Gives NamedValue the localized R.string.needs_handing_completed text, falling back to an empty
 * string if localization returns null.
 */
package ru.mimezo.courier.ui.features.picker.ui.main.models

import ru.mimezo.courier.R
import unnamed.LocalizedStrings
import unnamed.NamedValue
import unnamed.ResourceProvider

/**
 * Class-resource for needs handing name
 */
class NeedsHandingCompleted : NamedValue(
    LocalizedStrings.instance
        .localize {
            ResourceProvider.getString(R.string.needs_handing_completed)
        }
        .run {
            this ?: ""
        }
)
