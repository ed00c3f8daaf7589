/*
 * One listener class serves three kinds of animation target, chosen by kind. On each frame it
 * pushes the animator's current value into the target or asks the target to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 read the animated value as a Float, so the animator must produce floats
        // for them. Any other kind ignores the value.
        switch (kind) {
            case 0:
                ti2 view = (ti2) obj;
                // The value is stored in g0, and the view is then invalidated with its field a.
                view.g0 = (Float) valueAnimator.getAnimatedValue();
                view.invalidate(view.a);
                break;
            case 1:
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                o23 delegate = (rx2) obj;
                delegate.d.setAlpha(alpha);
                break;
            default:
                u16 drawable = (u16) obj;
                gy updates = drawable.j0;
                // A null j0 is treated as AUTOMATIC.
                if (updates == null) {
                    updates = gy.AUTOMATIC;
                }
                // Only ENABLED redraws directly. Any other mode passes drawable.b.a() to layer M,
                // and nothing happens when M is null.
                if (updates == gy.ENABLED) {
                    drawable.invalidateSelf();
                    break;
                } else {
                    bp1 layer = drawable.M;
                    if (layer != null) {
                        layer.q(drawable.b.a());
                        break;
                    }
                }
                break;
        }
    }
}
