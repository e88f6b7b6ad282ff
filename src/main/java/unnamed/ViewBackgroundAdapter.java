package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.ViewBindingAdapter;

import ru.mimezo.courier.ui.view.TextViewEllipsized;

/**
 * The app's binding adapters that the generated bindings call: background, typeface, the single-line
 * flag of an input field, and text cut to the width of the parent.
 */
public class ViewBackgroundAdapter {

    /**
     * As android:background: a null drawable clears the background.
     */
    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }

    /**
     * A null typeface leaves the view's own typeface.
     */
    public static void setTypeface(TextView textView, Typeface typeface) {
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * A null flag changes nothing.
     */
    public static void setFlag(TextView textView, Boolean singleLine) {
        if (singleLine != null) {
            textView.setSingleLine(singleLine);
        }
    }

    /**
     * The text is cut to the width of the view's parent once it is laid out; a view without a parent
     * view keeps the whole text.
     */
    public static void bind(TextViewEllipsized textView, String text) {
        if (text != null && textView.getParent() instanceof View) {
            textView.setEllipsizedText(text, (View) textView.getParent());
        } else {
            textView.setText(text);
        }
    }
}
