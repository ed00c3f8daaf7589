/*
 * Layout node contract exposing root, depth, viewport and controller, plus prepare, release and
 * layout-request hooks.
 */
package unnamed;

public interface LayoutHost extends LayoutBase {
    LayoutController getController();

    int getDepth();

    LayoutHost getRoot();

    Viewport getViewport();

    void prepare();

    void release();

    void requestLayout();

    void setCallback(LayoutCallback layoutCallback);
}
