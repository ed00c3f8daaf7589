/*
 * Base for painters drawing onto a Canvas with a Matrix transform, b19 style and alpha; each
 * instance owns one Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public static final Matrix scratchMatrix = new Matrix();
    public final Matrix matrix;

    public MatrixPainter() {
        super();
        this.matrix = new Matrix();
    }

    public abstract void drawWith(Matrix transform, b19 style, int alpha, Canvas canvas);
}
