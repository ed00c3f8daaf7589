/*
 * Builds an outline from line segments plus a parallel list of items for its edges and turns.
 * lineTo appends a segment and its u19 edge, inserting a turn arc first when the heading changes.
 * applyTo replays the segments into a Path. The last point is kept in startY (x) and currentX (y),
 * and currentAngle holds the current heading.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {

    public Object arcs;
    public float currentAngle;
    public float currentX;
    public float endAngle;
    public Object segments;
    public float startX;
    public float startY;

    public PathBuilder() {
        this.segments = new ArrayList();
        this.arcs = new ArrayList();
        // Starts at heading 270 with no sweep, so endAngle is also 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float f) {

        if (this.currentAngle == f) {
            return;
        }

        // Gives the clockwise difference from the current heading. From 270 to 0 gives 90, which
        // adds an arc. From 270 to 100 gives 190, which is over 180, so no arc is added and the
        // heading stays unchanged.
        float f2 = (f - this.currentAngle + 360.0f) % 360.0f;
        if (f2 > 180.0f) {
            return;
        }

        v19 v19Var = new v19(this.startY, this.currentX, this.startY, this.currentX);
        v19Var.f = this.currentAngle;
        v19Var.g = f2;
        ((ArrayList) this.arcs).add(new RadialShadowDrawer(v19Var));
        this.currentAngle = f;
    }

    public final void reset(float startX, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = 0.0f;
        this.currentX = startX;
        this.currentAngle = startAngle;
        // Example: a start of 270 with a sweep of 180 gives 450 % 360 = 90.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        ((ArrayList) this.segments).clear();
        ((ArrayList) this.arcs).clear();
    }

    public final void applyTo(Matrix matrix, Path path) {
        ArrayList arrayList = (ArrayList) this.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((x19) arrayList.get(i)).a(matrix, path);
        }
    }

    public final void lineTo(float f, float f2) {
        LineSegment lineSegment = new LineSegment();
        lineSegment.x = f;
        lineSegment.y = f2;
        ((ArrayList) this.segments).add(lineSegment);
        u19 u19Var = new u19(lineSegment, this.startY, this.currentX);
        // The u19 edge's angle plus 270 becomes the new heading; rotateTo adds any needed turn
        // before the edge itself is recorded.
        float b = u19Var.b() + 270.0f;
        float b2 = u19Var.b() + 270.0f;
        rotateTo(b);
        ((ArrayList) this.arcs).add(u19Var);
        this.currentAngle = b2;
        this.startY = f;
        this.currentX = f2;
    }

    /**
     * Leaves all coordinates and angles at 0 without calling reset.
     */
    public PathBuilder(int i) {
        this.segments = new ArrayList();
        this.arcs = new ArrayList();
    }
}
