/*
 * Single shared instance that returns an AnimatorSet's total duration by delegating to the
 * platform's getTotalDuration.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {
    public static final AnimatorDurationHelper INSTANCE;

    static {
        INSTANCE = new AnimatorDurationHelper();
    }

    public final long getTotalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
