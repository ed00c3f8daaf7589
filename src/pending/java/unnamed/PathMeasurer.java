/*
 * Holds two dj values from separate fj.a calls and an ej that wraps a new android PathMeasure. All
 * three are set once in the constructor as final fields.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasurer {

    public final dj destPath;
    public final ej pathMeasure;
    public final dj sourcePath;

    public PathMeasurer() {
        dj createPath = fj.a();
        ej pathMeasure = new ej(new PathMeasure());
        dj createPath2 = fj.a();
        this.destPath = createPath;
        this.pathMeasure = pathMeasure;
        this.sourcePath = createPath2;
    }
}
