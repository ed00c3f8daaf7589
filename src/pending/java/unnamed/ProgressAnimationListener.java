/*
 * Forwards each animation frame to ProgressTarget.updateProgress, passing the animator's current
 * value together with the fixed value captured at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget owner;
    public final float value;

    public ProgressAnimationListener(ProgressTarget owner, float value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is cast to Float, so this listener only works on an animator that
        // produces floats.
        this.owner.updateProgress(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.value);
    }
}
