/*
 * Abstract hook that builds an android Path from four float arguments.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {
    public abstract Path createPath(float f, float f2, float f3, float f4);
}
