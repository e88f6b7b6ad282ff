/*
 * Pairs a numeric text field with a text label in one horizontal row inflated from a layout.
 * Callers set the value, the label text and the length limit through the setters. They read the
 * typed text either once or as a stream.
 */
package ru.mimezo.courier.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import ru.mimezo.courier.R;

/**
 * A number input with a short label beside it (for example hours "h" or minutes "min").
 */
public final class InputHorizontalLabel extends LinearLayout {

    public final EditText editText;
    public final TextView labelView;

    public InputHorizontalLabel(Context context) {
        this(context, null);
    }

    public InputHorizontalLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputHorizontalLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Attaching the layout to this view puts its children inside it. The two lookups below
        // find them only after this call.
        LayoutInflater.from(context).inflate(R.layout.input_horizontal_label, this, true);
        editText = findViewById(R.id.label);
        labelView = findViewById(R.id.status_icon);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public final void setTextToEditText(String text) {
        editText.setText(text);
        // The cursor goes after the new text, so typing continues at its end.
        editText.setSelection(editText.getText().length());
    }

    public final void setMaxLength(int maxLength) {
        // Replaces any filters set before, such as a limit from the layout. With maxLength 2, a
        // third digit typed after "12" is cut off.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public final void setTextLabel(String label) {
        labelView.setText(label);
    }

    public final String getEditTextValue() {
        return editText.getText().toString();
    }

    public final Observable<CharSequence> textChanges() {
        // RxBinding emits the current text as soon as this is subscribed, then each change after
        // it.
        return RxTextView.textChanges(editText);
    }
}
