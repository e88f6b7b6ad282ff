/*
 * Shortens text to fit the width of a chosen parent view and adds an ellipsis, doing the work in
 * layout, after sizes are known. setEllipsizedText only stores the text and the parent. The next
 * call to layout measures the free width, clears the stored pair so each request is applied once,
 * and sets either the full text or a trimmed copy. Detaching from the window drops a request that
 * has not been applied yet.
 */
package ru.mimezo.courier.ui.view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ru.mimezo.courier.utils.marginEnd
import ru.mimezo.courier.utils.marginStart

/**
 * Программная обрезка текста в [TextView]
 */
class TextViewEllipsized @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Used only to measure widths. Its text size is copied from this view before each measurement.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var pendingText: String? = null
    private var pendingParent: View? = null

    /**
     * @param rawText текст для обрезки
     * @param parentViewForMaxTextWidthMeasure вью, по ширине которой обрезать текст.
     * При измерении учитываются паддинг, маржин и свойства самого [TextViewEllipsized]
     */
    fun setEllipsizedText(rawText: String, parentViewForMaxTextWidthMeasure: View) {
        pendingText = rawText
        pendingParent = parentViewForMaxTextWidthMeasure
    }

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        super.layout(left, top, right, bottom)
        // Local copies allow smart casts on the mutable properties.
        val pendingText = pendingText
        val pendingParent = pendingParent
        if (pendingText != null && pendingParent != null) {
            val maxWidth = measureAvailableWidth(pendingParent)

            this.pendingText = null
            this.pendingParent = null

            // Texts of two characters or fewer are set unchanged, since ellipsize removes two
            // characters per step.
            if (pendingText.length > 2) {
                paint.textSize = textSize
                val maxTextWidth = paint.measureText(pendingText)
                // The full text is kept when it is narrower than the free space. With 300 px free
                // and text 350 px wide, the trimmed copy is used.
                setText(if (maxWidth > maxTextWidth) pendingText else ellipsize(pendingText, maxWidth.toFloat()))
            } else {
                setText(pendingText)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingParent = null
        pendingText = null
    }

    /**
     * Always removes at least two trailing characters, then keeps removing two at a time while
     * text plus ellipsis is at least maxWidth. For example, an odd length of 5 goes to 3, then 1,
     * then 0. If nothing fits, the result is the ellipsis alone.
     */
    private fun ellipsize(text: String, maxWidth: Float): String {
        val ellipsisWidth = paint.measureText(ELLIPSIS)
        var result = text
        do {
            result = result.substring(0, maxOf(0, result.length - 2))
        } while (result.isNotEmpty() && paint.measureText(result) + ellipsisWidth >= maxWidth)
        return "$result$ELLIPSIS"
    }

    private fun measureAvailableWidth(view: View): Int {
        // Can be zero or negative. In that case the full-text check fails and ellipsize empties
        // the text.
        return view.width - view.paddingRight - view.paddingLeft - marginStart - marginEnd - paddingLeft - paddingRight
    }

    companion object {
        private const val ELLIPSIS = "\u2026"
    }
}
