/*
 * Path segment that adds a straight line to x, y, given in the segment's own space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineSegment extends x19 {

    public float x;

    public float y;

    @Override
    public final void a(Matrix matrix, Path path) {
        Matrix matrix2 = this.a;
        // The path is moved into local space by the inverse matrix, extended, then moved back with
        // matrix.
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
