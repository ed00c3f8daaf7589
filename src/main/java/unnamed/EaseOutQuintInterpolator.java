/*
 * Eases animation progress with (t - 1)^5 + 1, so 0 maps to 0, 0.5 to 0.96875 and 1 to 1; the mode
 * value never changes the curve.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int mode;

    public EaseOutQuintInterpolator(int i) {
        this.mode = i;
    }

    @Override // android.animation.TimeInterpolator, android.view.animation.Interpolator
    public final float getInterpolation(float input) {
        switch (this.mode) {
            default:
                float shifted = input - 1.0f;
                return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
        }
    }
}
