/*
 * A themed AppCompatDialog: the constructor only forwards the context and the theme resource.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's dialogs.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
