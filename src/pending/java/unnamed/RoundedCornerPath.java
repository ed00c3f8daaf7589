/*
 * Adds a rounded top-start corner to a path builder. The radius is factor times floatList, and an
 * arc starting at 180 degrees and sweeping 90 is recorded as a segment plus a matching transition.
 * The builder's current angle and end point are then moved to the arc's end.
 */
package unnamed;

import java.util.ArrayList;

public final class RoundedCornerPath extends y96 {
    @Override
    public final void x(w16 pathComponents, float floatList, float factor) {
        float topStartRatio = factor * floatList;
        pathComponents.d(topStartRatio, 180.0f, 90.0f);

        // The arc's box spans 0 to 2r on both axes; with r = 10 it is (0, 0, 20, 20).
        float topEndRatio = topStartRatio * 2.0f;
        v19 pathControlPoint = new v19(0.0f, 0.0f, topEndRatio, topEndRatio);
        pathControlPoint.f = 180.0f;
        pathControlPoint.g = 90.0f;

        ArrayList segmentList = (ArrayList) pathComponents.f;
        segmentList.add(pathControlPoint);

        t19 pathArc = new t19(pathControlPoint);
        pathComponents.a(180.0f);

        ArrayList transitionList = (ArrayList) pathComponents.g;
        transitionList.add(pathArc);

        float arcStart = 270.0f;
        pathComponents.d = arcStart;

        // end point of the arc on the circle inscribed in the corner box
        float oxControl = (0.0f + topEndRatio) * 0.5f;
        float centerModifier = (topEndRatio - 0.0f) / 2.0f;
        // At 270 degrees, cos is about 0 and sin is -1, so the end point is (r, 0); for r = 10,
        // center 10 gives (10, 0).
        pathComponents.b = (float) Math.cos(Math.toRadians(arcStart)) * centerModifier + oxControl;
        pathComponents.c = (float) Math.sin(Math.toRadians(arcStart)) * centerModifier + oxControl;
    }
}
