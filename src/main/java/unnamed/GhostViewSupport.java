package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds and removes ghost views, using the API 28 implementation on that release and the
 * fallback implementation on every other one.
 */
public class GhostViewSupport {

    public static GhostView addGhostView(View view, ViewGroup viewGroup, Matrix matrix) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return GhostViewApi28.addGhost(view, viewGroup, matrix);
        } else {
            return GhostViewApi.addGhost(view, viewGroup, matrix);
        }
    }

    public static void removeGhostView(View view) {
        // This must branch exactly as addGhostView does, so a ghost is removed by the same
        // implementation that added it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            GhostViewApi28.removeGhost(view);
        } else {
            GhostViewApi.removeGhost(view);
        }
    }
}
