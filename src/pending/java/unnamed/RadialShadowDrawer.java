/*
 * Draws a radial-gradient shadow for an arc shape, using the paints, path and color buffers held
 * in PaintState. The sign of the sweep selects the mode. A non-negative sweep builds the wedge
 * path, grows the bounds outward by visualScale and clips the wedge out before drawing. A negative
 * sweep keeps the bounds as given and reverses the gradient colors. The static colors and
 * positions arrays are shared and are overwritten on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowDrawer extends MatrixPainter {
    public final ArcShape bounds;

    public RadialShadowDrawer(ArcShape shape) {
        this.bounds = shape;
    }

    @Override
    public final void drawWith(Matrix matrix, PaintState state, int visualScale, Canvas canvas) {
        ArcShape pathBounds = this.bounds;
        float startAngle = pathBounds.startAngle;

        float sweepAngle = pathBounds.sweepAngle;

        RectF drawBounds1 = new RectF(pathBounds.left, pathBounds.top, pathBounds.right, pathBounds.bottom);

        Paint fillPaint0 = (Paint) state.fillPaint;

        boolean isInverted = sweepAngle < 0.0f;
        Path shadowPath = (Path) state.path;
        int[] colors = PaintState.colors;
        // Inverted sweeps order the colors C, B, A after transparent, so the gradient runs the
        // other way. The path is not rebuilt and the bounds are not grown in this case.
        if (isInverted) {
            colors[0] = 0;
            colors[1] = state.colorC;
            colors[2] = state.colorB;
            colors[3] = state.colorA;
        } else {
            shadowPath.rewind();
            shadowPath.moveTo(drawBounds1.centerX(), drawBounds1.centerY());
            shadowPath.arcTo(drawBounds1, startAngle, sweepAngle);
            shadowPath.close();
            // The inset is negated so that inset enlarges the rectangle: with visualScale 4, each
            // side moves out by 4 and the width grows by 8.
            float inset = -visualScale;
            drawBounds1.inset(inset, inset);
            colors[0] = 0;
            colors[1] = state.colorA;
            colors[2] = state.colorB;
            colors[3] = state.colorC;
        }
        float radius = drawBounds1.width() / 2.0f;

        // A zero or negative radius, as from an empty rectangle, returns before any shader is set
        // or the canvas is touched.
        if (radius <= 0.0f) {
            return;
        }
        // edgeStop marks where the fade begins. With radius 20 and visualScale 4, edgeStop = 1 -
        // 4/20 = 0.8 and the middle stop = 0.8 + 0.2/2 = 0.9. Only positions[1] and positions[2]
        // are written here.
        float edgeStop = 1.0f - (visualScale / radius);
        float[] positions = PaintState.positions;
        positions[1] = edgeStop;
        positions[2] = edgeStop + ((1.0f - edgeStop) / 2.0f);
        fillPaint0.setShader(new RadialGradient(drawBounds1.centerX(), drawBounds1.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scales y by height/width, so the circular gradient, built from half the width, stretches
        // into an ellipse that fits the bounds. The matrix is applied first, and save/restore
        // keeps both changes off the caller's canvas.
        canvas.scale(1.0f, drawBounds1.height() / drawBounds1.width());
        if (!isInverted) {
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, (Paint) state.shadowPaint);
        }
        canvas.drawArc(drawBounds1, startAngle, sweepAngle, true, fillPaint0);
        canvas.restore();
    }
}
