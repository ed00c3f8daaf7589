/*
 * Turns five animated inputs (color, alpha, angle, distance and radius) into a ShadowStyle. The
 * constructor pulls each animation from a RequestClient2 field, registers this object with it and
 * hands it to endShadow. computeShadow reads the current values and converts the polar angle and
 * distance into dx and dy offsets. It maps the result through the caller's matrix, then through
 * the inverse of endShadow's matrix. The one cached Matrix is reused on every call.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class AnimatedGradient implements ea0 {
    public final ja0 endShadow;
    public final ja0 startShadow;
    public final hi3 alpha;
    public final hi3 angle;
    public final hi3 distance;
    public final hi3 radius;
    public final pg1 color;

    /**
     * Created lazily on the first computeShadow call and overwritten with the inverted matrix on
     * every call after that.
     */
    public Matrix matrix;

    public AnimatedGradient(ja0 startShadow, ja0 endShadow, RequestClient2 requestClient) {
        this.startShadow = startShadow;
        this.endShadow = endShadow;

        // Each animation is taken from its own requestClient field (b, d, C, c, D) and cast to em
        // or fm before f0() produces the animation object.
        em colorDynamicObject = (em) requestClient.b;
        ia0 colorAnimation = colorDynamicObject.f0();
        color = (pg1) colorAnimation;
        colorAnimation.a(this);
        endShadow.f(colorAnimation);

        fm alphaDynamicObject = (fm) requestClient.d;
        alpha = alphaDynamicObject.f0();
        alpha.a(this);
        endShadow.f(alpha);

        fm angleDynamicObject = (fm) requestClient.C;
        angle = angleDynamicObject.f0();
        angle.a(this);
        endShadow.f(angle);

        fm distanceDynamicObject = (fm) requestClient.c;
        distance = distanceDynamicObject.f0();
        distance.a(this);
        endShadow.f(distance);

        fm radiusDynamicObject = (fm) requestClient.D;
        radius = radiusDynamicObject.f0();
        radius.a(this);
        endShadow.f(radius);
    }

    @Override
    public final void a() {
        startShadow.a();
    }

    public final ShadowStyle computeShadow(Matrix matrix, int scale) {
        // degrees to radians
        float theta = angle.l() * 0.017453292f;
        float distance = (Float) this.distance.e();
        float dx = (float) Math.sin(theta) * distance;
        // cos(theta + PI) equals -cos(theta); at angle 0, dx is 0 and dy is -distance, and at
        // angle 90, dx is about distance and dy is about 0.
        float dy = (float) Math.cos(theta + Math.PI) * distance;
        float radius = (Float) this.radius.e();
        int color = (Integer) this.color.e();
        float alpha = (Float) this.alpha.e();
        // alpha is scaled by scale / 255; for example, alpha 255 with scale 128 gives an alpha
        // channel of 128.
        color = Color.argb(Math.round(alpha * scale / 255f), Color.red(color), Color.green(color), Color.blue(color));
        ShadowStyle shadowStyle = new ShadowStyle();
        shadowStyle.radius = radius * 0.33f;
        shadowStyle.dx = dx;
        shadowStyle.dy = dy;
        shadowStyle.color = color;
        shadowStyle.tag = null;
        shadowStyle.transform(matrix);

        if (this.matrix == null) {
            this.matrix = new Matrix();
        }
        final Matrix inverted = this.matrix;
        endShadow.w.e().invert(inverted);
        // The style is mapped through the caller's matrix first and then through the inverse of
        // endShadow's matrix; this order is part of the result.
        shadowStyle.transform(inverted);
        return shadowStyle;
    }

    public final void addListener(DispatchHolder listener) {
        // Only the alpha animation receives the wrapped listener.
        lx2 updateListener = new lx2(listener);
        alpha.j(updateListener);
    }

}
