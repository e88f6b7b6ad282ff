/*
 * Dismisses whichever dialog its button belongs to; one shared instance is built at class load and
 * reused through INSTANCE.
 */
package unnamed;

import android.content.DialogInterface;

 public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick( DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    static {
        DismissClickListener instance = new DismissClickListener();
        INSTANCE = instance;
    }
}
