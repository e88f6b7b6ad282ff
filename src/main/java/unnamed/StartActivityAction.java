/*
 * Deferred action that, when executed, starts an activity for result from the stored fragment, so
 * the result returns to that fragment under requestCode; a null intent makes execute do nothing.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityAction extends PendingAction {

    public final Intent intent;

    public final Fragment fragment;

    public final int requestCode;

    public StartActivityAction(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void execute() {
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
