/*
 * h() packs the view's size into a long. i() scales the canvas by canvas size over view size
 * around a zero pivot, then draws the view into it.
 */
package unnamed;

/**
 * Painter that draws a view scaled to the size of the canvas.
 */
public final class ViewSizeDrawable extends uc7 {

    public final up4 view;


    public ViewSizeDrawable(up4 view) {
        this.view = view;
    }


    // Width and height as float bits packed into one long; NaN when the view has no size
    @Override
    public final long h() {
        int width = this.view.getWidth();
        float widthValue = width > 0 ? ((float) width) : Float.NaN;
        int height = this.view.getHeight();
        float heightValue = height > 0 ? ((float) height) : Float.NaN;
        long widthBits = ((long) Float.floatToRawIntBits(widthValue));
        // Width goes in the high 32 bits and height in the low 32, the same layout i() unpacks
        // from canvasParams.d().
        return (widthBits << 32) | (((long) Float.floatToRawIntBits(heightValue)) & 0xffffffffL);
    }

    @Override
    public final void i(bi5 drawScope) {
        n41 canvasParams = drawScope.a;
        float scaleX;
        up4 view = this.view;
        int viewWidth = view.getWidth();
        // A 200-pixel-wide canvas and a 100-pixel-wide view give scaleX 2, and a zero view
        // dimension keeps the scale at 1.
        scaleX = viewWidth > 0
                ? Float.intBitsToFloat((int) (canvasParams.d() >> 32)) / ((float) viewWidth)
                : 1f;
        int viewHeight = view.getHeight();
        float scaleY = 1f;
        if (viewHeight > 0) {
            scaleY = Float.intBitsToFloat((int) (canvasParams.d() & 0xffffffffL)) / ((float) viewHeight);
        }
        BackendDependencies dependencies = canvasParams.b;
        long previousSize = dependencies.C();
        dependencies.t().g();
        try {
            ProxyDispatcher dispatcher = ((ProxyDispatcher) dependencies.b);
            dispatcher.scaleAroundPivot(scaleX, scaleY, 0L);
            view.b(bf.a(canvasParams.b.t()));
        }
        finally {
            // Runs even when drawing throws, so the value read from C() is always handed back.
            ToStringAppender.v(dependencies, previousSize);
        }
    }

}
