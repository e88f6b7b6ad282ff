package unnamed;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The app's text binding adapter that the generated bindings call.
 */
public class BindingAdapters {

    /**
     * Sets the text as android:text does; the same text again leaves the view as it is.
     */
    public static void bindText(TextView textView, String text) {
        TextViewBindingAdapter.setText(textView, text);
    }
}
