package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * isPasswordShown and isPasswordVisible are true when the text is masked by
 * PasswordTransformationMethod. The icon is checked while the text is unmasked.
 */
public class PasswordToggleEndIconDelegate extends fy0 {

    /**
     * Watcher that keeps the end icon's checked state in sync with the password transformation
     * whenever the text is about to change.
     */
    public final TextWatcher passwordWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    c.setChecked(!isPasswordShown(PasswordToggleEndIconDelegate.this));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {}
            };

    /**
     * Listener called when an edit text is attached to the input layout. It shows the end icon,
     * syncs its checked state and re-adds the password watcher so that it is registered only once.
     */
    public final TextInputLayout.OnEditTextAttachedListener editTextAttachedListener =
            new TextInputLayout.OnEditTextAttachedListener() {
                @Override
                public void onEditTextAttached(TextInputLayout textInputLayout) {
                    // editText is assumed non-null here. A null would fail at
                    // removeTextChangedListener.
                    EditText editText = textInputLayout.getEditText();
                    textInputLayout.setEndIconVisible(true);
                    c.setChecked(!isPasswordShown(PasswordToggleEndIconDelegate.this));
                    editText.removeTextChangedListener(passwordWatcher);
                    editText.addTextChangedListener(passwordWatcher);
                }
            };

    /**
     * Listener called when the end icon mode changes. If the previous mode was the password
     * toggle, the password transformation method is applied to the edit text.
     */
    public final TextInputLayout.OnEndIconChangedListener endIconChangedListener =
            new TextInputLayout.OnEndIconChangedListener() {
                @Override
                public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
                    final EditText editText = textInputLayout.getEditText();

                    // Masking is restored when leaving the toggle mode, so the text is not left
                    // readable without the icon.
                    if (editText != null && previousIcon == 1) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }
            };

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        // The icon drawable and its accessibility description are set before the listeners are
        // attached.
        a.setEndIconDrawable(t0.c(b, du0.design_password_eye));
        a.setEndIconContentDescription(a.getResources().getText(iu0.password_toggle_content_description));
        a.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Store the current cursor position
                        EditText editText = a.getEditText();

                        if (editText == null) {
                            return;
                        }
                        // getSelectionEnd returns -1 without a selection, and the restore below is
                        // skipped then.
                        int selection = editText.getSelectionEnd();
                        // Masked text is unmasked by clearing the transformation. Otherwise it is
                        // masked.
                        if (isPasswordShown(PasswordToggleEndIconDelegate.this)) {
                            editText.setTransformationMethod(null);
                        } else {
                            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }

                        // And restore the cursor position
                        if (selection >= 0) {
                            editText.setSelection(selection);
                        }
                    }
                });

        a.addOnEditTextAttachedListener(editTextAttachedListener);
        a.addOnEndIconChangedListener(endIconChangedListener);
    }

    public final boolean isPasswordVisible() {
        final EditText editText = a.getEditText();
        return editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * Static helper so the anonymous listeners can query the outer instance.
     */
    public static boolean isPasswordShown(PasswordToggleEndIconDelegate passwordToggleEndIconDelegate) {
        return passwordToggleEndIconDelegate.isPasswordVisible();
    }
}
