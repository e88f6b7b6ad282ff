/*
 * Overrides LegacyViewUtils so each operation calls the matching View method directly. The
 * operations cover transition alpha and visibility, setting all four frame edges, the animation
 * matrix, and converting a matrix between a view's local and global coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsImpl extends LegacyViewUtils {
    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void setAnimationMatrix(View v, Matrix matrix) {
        v.setAnimationMatrix(matrix);
    }
}
