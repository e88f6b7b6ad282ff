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

    var isLoading: Boolean = false
        private set

    fun setLoading(loading: Boolean) {
        if (loading == isLoading) return
        isLoading = loading
        if (loading) {
            label = text
            text = LOADING_TEXT
        } else {
            text = label
        }
        isEnabled = !loading
    }

    fun setTextButton(text: String) {
        label = text
        if (!isLoading) {
            this.text = text
        }
    }

    private companion object {
        const val LOADING_TEXT = "…"
    }
}
