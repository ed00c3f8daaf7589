/*
 * Holds four corner values, each created at 0, and an expanded holder created by u76.x from false.
 * hasVisibleCorners looks only at the two top corners. It returns true only when both read above
 * zero, so any bottom corner value is ignored.
 */
package unnamed;

public final class ShapeCornerState {
    public final xd7 topLeft;
    public final xd7 topRight;
    public final xd7 bottomLeft;
    public final xd7 bottomRight;
    public final be7 expanded;

    public ShapeCornerState() {
        xd7 corner0 = new xd7(0.0f);
        this.topLeft = corner0;
        xd7 corner1 = new xd7(0.0f);
        this.topRight = corner1;
        xd7 corner2 = new xd7(0.0f);
        this.bottomLeft = corner2;
        xd7 corner3 = new xd7(0.0f);
        this.bottomRight = corner3;
        this.expanded = u76.x(Boolean.FALSE);
    }

    public final boolean hasVisibleCorners() {
        return this.topLeft.g() > 0.0f && this.topRight.g() > 0.0f;
    }
}
