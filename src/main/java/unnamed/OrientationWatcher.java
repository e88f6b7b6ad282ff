/*
 * Reports changes in display rotation to one RotationListener. Orientation sensor events only
 * trigger a check; the listener is called when the display rotation differs from the last one
 * seen. enable replaces any earlier registration, and disable stops it and clears the listener and
 * window manager.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public class OrientationWatcher {

    public int orientation;

    public RotationListener listener;

    public OrientationEventListener orientationEventListener;

    public WindowManager windowManager;

    public void enable(Context context, RotationListener listener) {
        // Unregisters any previous sensor listener first, so two never run at once.
        disable();
        Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        // "window" is the value of Context.WINDOW_SERVICE.
        this.windowManager = (WindowManager) applicationContext.getSystemService("window");
        this.orientationEventListener = new OrientationEventListener(applicationContext, 3) {
            @Override
            public void onOrientationChanged(int degrees) {
                WindowManager manager = OrientationWatcher.this.windowManager;
                RotationListener currentListener = OrientationWatcher.this.listener;
                // The fields are read on each event, so once disable clears them, later events do
                // nothing.
                if (OrientationWatcher.this.windowManager != null && currentListener != null) {
                    int rotation = manager.getDefaultDisplay().getRotation();
                    if (rotation != OrientationWatcher.this.orientation) {
                        OrientationWatcher.this.orientation = rotation;
                        currentListener.onRotationChanged(rotation);
                    }
                }
            }
        };
        this.orientationEventListener.enable();
        // Seeds the last rotation, so later events report only a rotation that differs from the
        // one at enable time.
        this.orientation = this.windowManager.getDefaultDisplay().getRotation();
    }

    public void disable() {
        OrientationEventListener current = this.orientationEventListener;
        if (current != null) {
            current.disable();
        }
        this.orientationEventListener = null;
        this.windowManager = null;
        this.listener = null;
    }
}
