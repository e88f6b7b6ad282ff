package ru.mimezo.courier.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that can show that its action is running: while loading it is disabled and shows
 * an ellipsis instead of its text.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var label: CharSequence? = null

    /**
     * Settable as a property (`isLoading = true`) or through setLoading; the setter's JVM name
     * leaves setLoading(boolean) to the function.
     */
    var isLoading: Boolean = false
        @JvmName("updateLoading")
        set(loading) {
            if (loading == field) return
            field = loading
            if (loading) {
                label = text
                text = LOADING_TEXT
            } else {
                text = label
            }
            isEnabled = !loading
        }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setTextButton(text: String?) {
        label = text
        if (!isLoading) {
            this.text = text
        }
    }

    private companion object {
        const val LOADING_TEXT = "…"
    }
}
