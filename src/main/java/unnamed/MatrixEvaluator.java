/*
 * Interpolates between two matrices for property animations by blending each of their nine values
 * linearly.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    // Reused between calls to avoid allocating new objects
    public final float[] tempStartValues = new float[9];
    public final float[] tempEndValues = new float[9];
    public final Matrix tempMatrix = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        // The same tempMatrix is returned on every call, so a caller that keeps a result must copy
        // it before the next call; concurrent calls on one instance would overwrite each other's
        // buffers.
        startValue.getValues(tempStartValues);
        endValue.getValues(tempEndValues);

        for (int i = 0; i < 9; i++) {
            // Example: fraction 0.25, start 2 and end 10 give 2 + 0.25 × 8 = 4.
            float diff = tempEndValues[i] - tempStartValues[i];
            tempEndValues[i] = tempStartValues[i] + (fraction * diff);
        }

        tempMatrix.setValues(tempEndValues);
        return tempMatrix;
    }
}
